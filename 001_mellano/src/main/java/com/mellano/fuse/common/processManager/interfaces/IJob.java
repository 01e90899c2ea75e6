package com.mellano.fuse.common.processManager.interfaces;

import com.mellano.fuse.common.processManager.dto.ProcessDTO;
import com.mellano.fuse.common.processManager.dto.ProcessStatusWrapper;

/**
 * The IJob interface is defining the Job that is going to run
 * depend on a given  ProcessDTO
 * 
 * 
 */

public interface IJob {
	
	/**
	 * Returns the same wrapper type that IUpdater.updateProcessStatus accepts.
	 */
	public ProcessStatusWrapper runJob(ProcessDTO processDTO);

}
