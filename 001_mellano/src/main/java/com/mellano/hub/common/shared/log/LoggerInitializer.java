/*
 * Configures log4j from an XML file named by a path string. A "classpath:" path is read through
 * Spring's ClassPathResource and copied to a temporary file. Paths starting with "http" or "file:"
 * go to log4j as URLs, and anything else is treated as a file path.
 */
package com.mellano.hub.common.shared.log;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.utils.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.StringTokenizer;

import org.apache.log4j.xml.DOMConfigurator;
import org.springframework.core.io.ClassPathResource;

public class LoggerInitializer implements ILoggerInitializer {
    
    @Override
    public void init(final String confPath) {
        try {           
            
            File log4jXmlFile = null;
            if (confPath.startsWith("classpath")) { 
                // For "classpath:conf/log4j.xml", the first token is skipped and "conf/log4j.xml"
                // is kept. A value with no colon makes nextToken throw, which ends in the catch
                // below.
                StringTokenizer tokenizer = new StringTokenizer(confPath, ":");
                tokenizer.nextToken();
                String resource = tokenizer.nextToken();                
                ClassPathResource re = new ClassPathResource(resource);
                try {
                    InputStream is = re.getInputStream();
                    log4jXmlFile = CommonUtils.createTempFileFromIS(is,resource);
                } catch (IOException e) {
                    throw new HubException(e);
                }                               
            } else {
                log4jXmlFile = new File(confPath);
            }            
            
            if (confPath.startsWith("http") || confPath.startsWith("file:")) {
                DOMConfigurator.configure(new URL(confPath));
            } else {
                DOMConfigurator.configure(log4jXmlFile.getAbsolutePath());
            }
        } catch (Throwable th) {
            System.err.println("Error configuring the logging mechanism. Exiting...");
            th.printStackTrace();
            throw new ExceptionInInitializerError(th);
        }
    }
    
}
