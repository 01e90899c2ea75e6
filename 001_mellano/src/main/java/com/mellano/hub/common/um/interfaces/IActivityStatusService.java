/*
 * Contract for stored activity status records: add one, update one, or fetch a single user's
 * records between two dates, each call able to throw UUDBException.
 */
package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.ActivityStatusDTO;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;
import java.util.Date;

public interface IActivityStatusService {
	ActivityStatusDTO addActivityStatus(ActivityStatusDTO activityStatusDTO) throws UUDBException;
	Collection<ActivityStatusDTO> getActivityStatusByFuseIdAndDate(String fuseId, Date fromDate, Date toDate) throws UUDBException;
	ActivityStatusDTO updateActivityStatus(ActivityStatusDTO activityStatusDTO) throws UUDBException;
}
