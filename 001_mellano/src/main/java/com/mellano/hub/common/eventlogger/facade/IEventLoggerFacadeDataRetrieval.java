/*
 * Contract for running a data request object and getting an ELDataResponse back, with failures
 * reported as ELException.
 */
package com.mellano.hub.common.eventlogger.facade;

import com.mellano.hub.common.eventlogger.exceptions.ELException;
import com.mellano.hub.common.eventlogger.request.ELDataRequest;
import com.mellano.hub.common.eventlogger.response.ELDataResponse;

public interface IEventLoggerFacadeDataRetrieval {
	
	ELDataResponse invokeDataRequest(ELDataRequest elDataRequest) throws ELException;

}
