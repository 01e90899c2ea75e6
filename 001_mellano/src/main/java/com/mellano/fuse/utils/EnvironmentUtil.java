/*
 * Sets the fuse.cm.dir system property to a configuration location and reports whether it is set.
 * The location comes from an @Environment annotation, a first program argument, or a given name or
 * URL. The annotation and argument routes run only when the useEnvironmentAnnotations property is
 * "true".
 */
package com.mellano.fuse.utils;

import java.net.MalformedURLException;
import java.net.URL;

public class EnvironmentUtil {

	public static final String PROP_KEY_FUSE_CM_DIR = "fuse.cm.dir";
	public static final String PROP_KEY_IS_ANNOTATION_SUPPORTED = "useEnvironmentAnnotations";
	
	public static void setFuseCmDir(Object source, String[] mainArgs){
		setFuseCmDir(source.getClass(), mainArgs);
	}
	
	public static void setFuseCmDir(Class<? extends Object> source, String[] mainArgs){
		if(isEnvironmentAnnotationSupported()){
			// The annotation takes precedence. The program argument is consulted only when the
			// class has no @Environment.
			Environment envAnnotation = source.getAnnotation(Environment.class);
			if(envAnnotation != null){
				String fuseCmDir = envAnnotation.value().getUrl();
				System.setProperty(PROP_KEY_FUSE_CM_DIR, fuseCmDir);
				System.out.println("Fuse Config Dir: " + envAnnotation.value().getName() + "  " + envAnnotation.value().getUrl());
				
			}else if(mainArgs.length > 0){
				//check for integ__NN 
				if(mainArgs[0].toLowerCase().startsWith("integ")){
					// Only arguments starting with "integ" are tried, e.g. "INTEG_03" normalizes
					// to "integ-03" and selects Integ_03. An unknown name leaves the property
					// unchanged.
					String serverName = mainArgs[0].toLowerCase().replace("_", "-");
					Environment.Server server = Environment.Server.getByName(serverName);
					if (server != null) {
						String fuseCmDir = server.getUrl();
						System.setProperty(PROP_KEY_FUSE_CM_DIR, fuseCmDir);
					}
				}
			}
		}
		// This check runs whether or not annotations are enabled, so a property set outside this
		// class satisfies it. Otherwise the call fails.
		if(System.getProperty(PROP_KEY_FUSE_CM_DIR) == null){
			throw new IllegalArgumentException("Must provide the System Property: " + PROP_KEY_FUSE_CM_DIR + ".  for development environment, you can use the @Environment Annotation at the class level.");
		}
	}
	
	public static void setFuseCmDirByUrl(String hostUrl){
		String fuseCmDir = null;
		if(!StringUtil.isBlank(hostUrl)){
			String serverNameOrUrl = hostUrl.toLowerCase().replace("_", "-");
			Environment.Server server = Environment.Server.getByName(serverNameOrUrl);
			if(server != null){
				fuseCmDir = server.getUrl();
			}
			// A value that names no Server must parse as a java.net.URL with a known protocol.
			// "integ-99" has none, so it throws IllegalArgumentException.
			if(fuseCmDir == null){
				//not found as enumerated server, try to parse as a url.
				try{
					URL url = new URL(hostUrl);
					fuseCmDir = url.toString();
				}catch(MalformedURLException e){
					throw new IllegalArgumentException("Unable to Determine Fuse.Cm.Dir from the param: " + serverNameOrUrl);
				}
			}
			System.setProperty(PROP_KEY_FUSE_CM_DIR, fuseCmDir);
		}else{
			throw new IllegalArgumentException("Must provide a value for as a HostName (Integ-NN) or a URL for the Fuse-Cm-Dir");
		}
	}
	public static boolean isEnvironmentAnnotationSupported(){
		// Any case of "true" enables annotations; a missing property counts as false.
		return "true".equalsIgnoreCase(System.getProperty(PROP_KEY_IS_ANNOTATION_SUPPORTED));
	}
	
	public static boolean isFuseCmDirValid(){
		return System.getProperty(PROP_KEY_FUSE_CM_DIR) != null; 
	}
	
}
