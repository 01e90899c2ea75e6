/*
 * Contract for user-level activity reporting: a total user count, chunked reads of activity
 * statuses within a date interval, and per-user status updates.
 */
package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.ActivityStatus;
import com.mellano.hub.common.um.dto.user.ActivityStatusDTO;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;
import java.util.Date;

public interface IActivityPerUsersService {
	Long getUsersCount() throws UUDBException;
	/**
	 * startIndex and size pick one chunk of the statuses falling between startDate and endDate.
	 */
	Collection<ActivityStatusDTO> getActivityStatusByDateIntervalAndChunk(int startIndex, int size, Date startDate, Date endDate) throws UUDBException;
	void updateUserActivityStatus(String fuseId, ActivityStatus status)  throws UUDBException;
}
