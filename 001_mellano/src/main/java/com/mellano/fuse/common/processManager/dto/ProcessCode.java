package com.mellano.fuse.common.processManager.dto;

/**
 * The Process Codes A list of all process that we need
 * the Process Manager to run.
 * 
 */

public enum ProcessCode {

	/**
	 * Identifies which job a ProcessConfigParams instance configures.
	 */
	IM_EXPORTER,ACTIVITY_STATUS
	
}
