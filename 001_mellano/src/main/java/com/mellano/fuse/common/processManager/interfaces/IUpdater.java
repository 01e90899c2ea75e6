package com.mellano.fuse.common.processManager.interfaces;

import com.mellano.fuse.common.processManager.dto.ProcessStatusWrapper;

/**
 * The Updater is responsible to update the system process (Job) status, as defined at the ProcessDTO.
 */

public interface IUpdater {

	/**
	 * Times are passed as Long values, unlike the Date used for ProcessConfigParams.initialDate.
	 */
	public void updateProcessStatus(Long processId, ProcessStatusWrapper status,  Long lockEndTime , Long lastRunTime);
}
