package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.CallLog;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.List;

/**
 * The Interface CallLogDataService.
 */
public interface ICallLogDataService {

	/**
	 * Adds the call log.
	 * @param callLog the call log
	 * @throws UUDBException the uUDB exception
	 */
	void addCallLog(CallLog callLog) throws UUDBException;
	
	/**
	 * Find call logs.
	 * @param fuseId the fuse id
	 * @param callFromTime the call from time
	 * @param callToTime the call to time
	 * @param limit the limit
	 * @param callTypeValues the call types
	 */
	List<CallLog> findCallLogs(String fuseId, long callFromTime,
									   long callToTime, int limit, String[] callTypeValues);

}
