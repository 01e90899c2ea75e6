package com.mellano.hub.common.shared.utils;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The class manages messages in the error-messages resource bundle which can be thrown as part of the exception handling mechanism.
 */
public class MessageManager {

    /** The resource bundle. */
    private static final String RESOURCE_BUNDLE				= "META-INF/error-messages";
    /**
     * Loaded once, when the class is initialised, for the JVM default locale at that moment. Later
     * locale changes are not picked up.
     */
    private static final ResourceBundle resourceBundle		= ResourceBundle.getBundle(RESOURCE_BUNDLE, Locale.getDefault());
    private static final Logger  logger						= LoggerService.getLogger(MessageManager.class);
    
    /**
     * Gets the message from its key.
     *
     * @param key the key
     * @param messageParts the message parts
     * @return the message
     */
    public static String getExceptionMessage(String key, Object... messageParts) {
    	
        try {
            String pattern = resourceBundle.getString(key);
            try {
                return MessageFormat.format(pattern, messageParts);
            } catch (IllegalArgumentException e) {
            	logger.error("Message for key [" + key + "] could not be formatted: " + e.getMessage());
            	return pattern;
            }
        } catch (Exception e) {
        	logger.error("Key [" + key + "] was not found in the resource bundle: " + RESOURCE_BUNDLE);
        	return "";
        }
    }
    
    /**
     * Looks up key + ".Title", so "X" reads "X.Title". The text is not run through MessageFormat.
     * Returns "" on failure.
     */
    public static String getExceptionTitle(String key) {
    	
        key += ".Title";
        try {
            return resourceBundle.getString(key);
        } catch (Exception e) {
        	logger.error("Key [" + key + "] was not found in the resource bundle: " + RESOURCE_BUNDLE);
        	return "";
        }
    }

}
