/*
 * Runtime-retained annotation naming the configuration server a class should use. Its Server
 * constants pair each environment with a config location.
 */
package com.mellano.fuse.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Environment {

	Server value() default Server.LocalHost;
	String fuseId() default "";

	
	public enum Server {
		Integ_01("http://config-host-01.example:18080/config"),
		Integ_02("http://config-host-02.example:18080/config"),
		Integ_03("http://config-host-03.example:18080/config"),
		Integ_04("http://config-host-04.example:18080/config"),
		LocalHost("file:///C:/work/workspace/fuse/FuseParent/src/main/resources")
;
		
		private String url;
		private String serverName;
		
		private Server(String url){
			this.url = url;
			// The name is derived from the constant, lowercased with underscores turned into
			// hyphens, e.g. Integ_01 becomes "integ-01".
			this.serverName = toString().toLowerCase().replace("_", "-");
		}
		
		public static Server getByName(String name){
			// The input is normalized the same way, so "INTEG_02" and "integ-02" both find
			// Integ_02. Unknown names return null, and a null name throws NullPointerException.
			name  = name.toLowerCase().replace("_", "-");
			for(Server server : values()){
				if(server.getName().equals(name)){
					return server;
				}
			}
			return null;
		}
		
		public String getName(){
			return this.serverName;
		}
		
		public String getUrl(){
			return this.url;
		}
		
		
	}
	
}
