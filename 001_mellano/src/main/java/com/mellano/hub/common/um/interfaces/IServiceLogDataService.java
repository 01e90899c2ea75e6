package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.ServiceLog;
import com.mellano.hub.common.um.dto.user.ServiceTypeForReport;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.text.ParseException;
import java.util.Date;

/**
 * The find methods also declare ParseException, so date handling can fail apart from database
 * errors. The range query returns the logs as one String rather than a collection.
 */
public interface IServiceLogDataService {

	/**
	 * Inserts or updates a service log.
	 * @param serviceLog
	 * @throws UUDBException
	 */
	void insertOrUpdateServiceLog(ServiceLog serviceLog) throws UUDBException;

	
	
	/**
	 * Finds the service log of the given service type and activity time.
	 * @param lastActivityTime
	 * @param serviceType
	 * @return the service log
	 * @throws UUDBException
	 * @throws ParseException
	 */
	ServiceLog findServiceLog(Date lastActivityTime,ServiceTypeForReport serviceType) 
			throws UUDBException, ParseException;
	
	/**
	 * Finds the service logs in the given date range.
	 * @param startDate
	 * @param endDate
	 * @return the service logs
	 * @throws UUDBException
	 * @throws ParseException 
	 */
	String findServiceLogsByDateRange(Date startDate, Date endDate) 
			throws UUDBException, ParseException;
	
}
