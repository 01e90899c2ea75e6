/*
 * Configures logging once, then returns a new Log4JLogger on each getLogger call. init takes the
 * directory from local.dev.conf.dir when it is non-empty, otherwise from fuse.cm.dir, and appends
 * /log4j.xml.
 */
package com.mellano.hub.common.shared.log;

public class LoggerService {
	private static ILoggerInitializer initializer = 
					new LoggerInitializer();
	private static boolean isInitialized = false;
	private static String confFilePath;
				
	public static Logger getLogger(final Class<?> clazz) {
		if (!isInitialized) {
			init();
		}

		return new Log4JLogger(clazz);
	}

	public static void init() {
		if (isInitialized) {
			return;
		}

		String hubCmDir = null;
		String localDevConf = System.getProperty("local.dev.conf.dir");
		if (localDevConf != null && !localDevConf.equals("")) {
			hubCmDir = localDevConf;
		} else {
			hubCmDir = System.getProperty("fuse.cm.dir");
		}
		
		if (null != hubCmDir) {
			confFilePath= hubCmDir +  "/log4j.xml";
		}

		initializer.init(confFilePath);
		isInitialized = true;
	}
	
	/**
	 * Takes effect only if neither property is set and this runs before the first init.
	 */
	public void setConfFilePath(String confFilePath) { 
	    LoggerService.confFilePath = confFilePath; 
	}
}
