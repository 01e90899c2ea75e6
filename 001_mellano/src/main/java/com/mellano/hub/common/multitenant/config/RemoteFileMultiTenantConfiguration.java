package com.mellano.hub.common.multitenant.config;

import com.mellano.hub.common.multitenant.MultiTenantRuntimeException;
import com.mellano.hub.common.multitenant.factory.MultiTenantModelFactory;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.commons.vfs.FileContent;
import org.apache.commons.vfs.FileObject;
import org.apache.commons.vfs.FileSystemException;
import org.apache.commons.vfs.FileSystemManager;
import org.apache.commons.vfs.VFS;

/**
 * Loads a model configuration file, local or remote,
 * retrieved using the VFS file utility
 * 
 *
 */
public class RemoteFileMultiTenantConfiguration extends FileMultiTenantConfiguration {

	private final static Logger logger = LoggerService.getLogger(RemoteFileMultiTenantConfiguration.class);

	private FileSystemManager fsManager;
	private File file;
	private FileObject fileObject;
	private long lastModified=0;
	
	public RemoteFileMultiTenantConfiguration() {
		super();
	}

	public RemoteFileMultiTenantConfiguration(String fileName, long period, MultiTenantModelFactory multiTenantModelFactory) {
		super(fileName, period, multiTenantModelFactory);
	}

	/**
	 * A name found neither on disk nor on the classpath is not an error here. file stays null, and
	 * the name goes to VFS on every check.
	 */
	@Override
	public void init() {
		
		final String fileName = this.getFileName();
		
		if (new File(fileName).exists()) {
			file = new File(fileName);
		} else {
			/*
			 * case it is not a complete path we should first check if the file exists within the classloader, if exist use it.
			 */
			try {
				
				URI uri = Thread.currentThread().getContextClassLoader().getResource(fileName).toURI();
				file = new File(uri);
				if (!file.exists()) {
					file=null;
				}
				
			} catch (Exception e) {
				// Any lookup failure, including a missing resource, falls through to VFS.
				file = null;
			}
			
		}

		try {
			// Obtained before super.init(), whose first check uses it.
			this.fsManager = VFS.getManager();
		} catch (FileSystemException e) {
			logger.error("Cannot initialize VFS manager");
			throw new MultiTenantRuntimeException("Cannot initialize VFS manager");
		}

		super.init();
	}
	
	@Override
	protected void checkForTenantModelChanges() {
		InputStream fileInputStream = null;
		try {
			
			final String fileName = this.getFileName();
			
			/*
			 * First try to read from regular file, if file not exist then try to read from VFS
			 */
			if (null != file && file.exists()) {
				// Resolved again on every check, so a VFS location that becomes available later is
				// picked up.
				this.fileObject = this.fsManager.toFileObject(file);
			} else {
				this.fileObject = this.fsManager.resolveFile(fileName);
			}

	        FileContent fileContent = this.fileObject.getContent();
	        
	        long lastModifiedTime = fileContent.getLastModifiedTime();
	        
        	// lastModified starts at 0, so the first check loads. Any differing timestamp triggers
        	// a reload.
        	if (this.lastModified != lastModifiedTime) {
		        fileInputStream = fileContent.getInputStream();
		        this.loadTenantModels(fileInputStream);
		        // Recorded only after a successful load, so a failed load is retried next time.
		        this.lastModified = lastModifiedTime;	        
        	}
		} catch (Exception e) {
    		logger.error("Cannot reload tenants info: {0}", e.getMessage());
    		// On the timer thread this is logged and the next check retries. When thrown from
    		// init(), it fails construction.
    		throw new MultiTenantRuntimeException("Cannot reload tenants info.");
		}finally {
			if (null != fileInputStream) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					logger.error("Cannot close file: {0}", e.getMessage());
				}
			}
			
		}
	}

}
