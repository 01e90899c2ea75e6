package com.mellano.hub.common.multitenant.config;

import com.mellano.hub.common.multitenant.MultiTenantRuntimeException;
import com.mellano.hub.common.multitenant.factory.MultiTenantModelFactory;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Loads a file from the files system based on an InputStream
 * 
 *
 */
public class LocalFileMultiTenantConfiguration extends FileMultiTenantConfiguration {

	private final static Logger logger = LoggerService.getLogger(LocalFileMultiTenantConfiguration.class);
	private File file;
	private long lastModified=0;

	public LocalFileMultiTenantConfiguration() {
		super();
	}

	public LocalFileMultiTenantConfiguration(String fileName, long period, MultiTenantModelFactory multiTenantModelFactory) {
		super(fileName, period, multiTenantModelFactory);
	}
	
	/**
	 * A path that exists on disk wins. Otherwise the name is looked up through the context class
	 * loader, and if that also fails, construction fails.
	 */
	@Override
	public void init() {
		
		// Check file validity, we first check if the file exists as a complete path/file name,
		// otherwise the file is presumed to exist in the classpath
		final String fileName = this.getFileName();

		if (new File(fileName).exists()) {
			file = new File(fileName);
		} else {
			try {
				
				/*
				 * Resolve the resource through the current thread's class loader and check if it exists
				 */
				URI uri = Thread.currentThread().getContextClassLoader().getResource(fileName).toURI();
				file = new File(uri);
				if (!file.exists()) {
					logger.error("File not found: {0}", fileName);
					throw new MultiTenantRuntimeException("File not found: "  + fileName);
				}
				
			} catch (URISyntaxException e) {
				logger.error("File not found: {0}", fileName);
				throw new MultiTenantRuntimeException("File not found: "  + fileName);
			}
		}

		// Must follow the file lookup, since super.init() checks for changes at once and reads
		// file.
		super.init();
		
	}
	
	@Override
	protected final void checkForTenantModelChanges() {
		InputStream fileInputStream = null;
		// lastModified starts at 0, so the first check loads. After that, any change in the
		// timestamp, earlier or later, triggers a reload.
		final long modified = file.lastModified();
		if (this.lastModified != modified) {
			try {
				fileInputStream = new FileInputStream(file);
				this.loadTenantModels(fileInputStream);
				// Recorded only after a successful load, so a failed load is retried on the next
				// check.
				this.lastModified = modified;
			} catch (Exception e) {
	    		logger.error("Cannot reload tenants info: {0}", e.getMessage());
	    		// On the timer thread this is logged and the next check retries.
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

}
