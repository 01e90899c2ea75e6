package com.mellano.fuse.common.processManager.interfaces;

import com.mellano.fuse.common.processManager.dto.ProcessConfigParams;

/**
 * The initializer is responsible to create or update relevant records
 * that are required in order to run the system job successfully.
 * 
 * 
 */


public interface IInitializer {

	/**
	 * Creates or updates the records the job needs before it runs.
	 */
	public void initialize(ProcessConfigParams params);
}
