package com.mellano.fuse.common.processManager.dto;

/**
 * The Status describes the current status of the Job that the 
 * Process Manager is running
 * 
 */
public enum ProcessStatus {

	
	/**
	 * System process waiting for to be started. 
	 */
	PENDING,
	
	/**
	 * System process is currently running.
	 */
	RUNNING,
	/**
	 * System process is currently stopped and compleated the run successfully.
	 */
	COMPLETED,
	/**
	 * System process is running but during the run had exception.
	 */	
	FAILED,	
}
