package com.mellano.fuse.common.validation;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.sf.oval.ConstraintViolation;
import net.sf.oval.configuration.xml.XMLConfigurer;
import net.sf.oval.guard.Guard;

/**
 * External appearance of the validation engine implementation
 *
 */
public class FuseValidator
{
    /**
     * Reference to the logger
     */
    private static Logger log = LoggerService.getLogger(FuseValidator.class);
    
    /**
     * The new-line character
     */
    protected static final String NL = System.getProperty("line.separator");
    
    /**
     * Reference to the actual engine
     */
    private Guard validator = new Guard();


    /**
     *
     * @param configFile - config file to be searched in the class loader of this class
     */
    public void addConfigFile(String configFile)
    {
        InputStream is;

        is = this.getClass().getClassLoader().getResourceAsStream(configFile);

        try {
            if (is == null || is.available() == 0)
            {
                // A missing or empty resource is only logged; nothing is thrown. A missing one
                // registers nothing; for an empty one the configurer is still created and registered below.
                log.error("Failed to load Oval-Validation configuration file: " + configFile);
                if (is == null)
                {
                    return;
                }
            }
        } catch (IOException e) {
            log.error("Failed to load Oval-Validation configuration file: " + configFile, e);
        }

        try {
            XMLConfigurer xmlConfigurer = new XMLConfigurer(is);
            // Configurers accumulate, so adding the same file twice registers it twice.
            validator.getConfigurers().add(xmlConfigurer);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                log.error("Failed to close Oval-Validation configuration file: " + configFile, e);
            }
        }

    }

    /**
     *
     * @param validatedObject - object to validate
     * @return validation result
     */
    public FuseValidationResult validate(Object validatedObject)
    {
        boolean isOK = true;
        // This stays null when there are no violations, so a passing result has a null message,
        // not an empty one.
        StringBuilder msg = null;
         
        List<ConstraintViolation> violations = validator.validate(validatedObject);
        for (ConstraintViolation v : violations) {
            // The header is written only once, before the first violation.
            if (isOK)
            {
                isOK = false;
                msg = new StringBuilder("Validation error(s) found: ");
            }

            appendMessages(msg, v, "");
        }
        
        FuseValidationResult res = new FuseValidationResult(isOK, msg == null? null : msg.toString());
        return res;
    }

    /**
     * Appends the message of the current violation and its inner ones
     *
     * @param msg - appended to
     * @param v - inspected
     * @param prefix - to write before the message
     */
    private void appendMessages(StringBuilder msg, ConstraintViolation v, String prefix)
    {
        // Each nesting level adds three spaces. Violations with causes are marked "+ " and leaf
        // violations "- ", e.g. "   + outer" followed by "      - inner".
        String currPrefix = "   " + prefix;
        if (v.getCauses() != null && v.getCauses().length > 0)
        {
            msg.append(NL).append(currPrefix).append("+ ").append(v.getMessage());

            for (ConstraintViolation innerV : v.getCauses())
            {
                appendMessages(msg, innerV, currPrefix);
            }
        } else {
            msg.append(NL).append(currPrefix).append("- ").append(v.getMessage());
        }
    }

    
    /**
     * @param configFileNames - the configFileNames
     */
    public void setConfigurationFiles(List<String> configFileNames)
    {
        // A null list is ignored. Files are added in list order.
        if(configFileNames != null) {
            for(String configFile: configFileNames) {
                this.addConfigFile(configFile);
            }
        }
    }
}
