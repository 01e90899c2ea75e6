package com.mellano.hub.common.eventlogger.command;

import com.mellano.hub.common.eventlogger.exceptions.ELException;
import com.mellano.hub.common.eventlogger.request.ELDataRequest;
import com.mellano.hub.common.eventlogger.response.ELDataResponse;

/**
 * An interface defining the representation of an event logger data command. 
 * Each event logger command must has a corresponding request and response objects.
 *
 */
public interface IELDataCommand <T extends ELDataRequest, T1 extends ELDataResponse> {

	/**
	 * A mehtod which performs the actual execution of the data logger command. 
	 * When the invocation returns a response DTO object will be returned describing the result data 
	 * or the error occurred (if any).
	 * 
	 * @param request
	 * @param invocationContextFactory
	 * @return
	 */
	public T1 execute(T request, IELInvocationContextFactory invocationContextFactory) throws ELException;
}
