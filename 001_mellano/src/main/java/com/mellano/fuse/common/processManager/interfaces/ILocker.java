package com.mellano.fuse.common.processManager.interfaces;

import com.mellano.fuse.common.processManager.dto.ProcessConfigParams;
import com.mellano.fuse.common.processManager.dto.ProcessDTO;

import java.util.Set;

/**
 * The Locker is Responsible to manage different processes that running by the
 * system and managing separate events of the process that couldn't be at the
 * same time .
 * 
 */
public interface ILocker {
	

	/**
	 * In order to lock a process using the <code>ProcessConfigParams</code>.
	 */
	public ProcessDTO lockProcess(ProcessConfigParams params,Set<Long>usersIds);
	

}
