/*
 * Abstract base for event logger commands that re-declares execute as abstract. Subclasses turn a
 * request of type T plus an invocation context factory into a response of type T1, or throw
 * ELException.
 */
package com.mellano.hub.common.eventlogger.command;

import com.mellano.hub.common.eventlogger.Criteria;
import com.mellano.hub.common.eventlogger.exceptions.ELException;
import com.mellano.hub.common.eventlogger.request.ELDataRequest;
import com.mellano.hub.common.eventlogger.response.ELDataResponse;

import java.util.List;

public abstract class SimpleELCommand<T extends ELDataRequest, T1 extends ELDataResponse> implements
		IELDataCommand<T, T1> {
	
	public  SimpleELCommand(List<Criteria<?>> criteriaList) {
		
	}
	
	public SimpleELCommand() {
		
	}

	@Override
	public abstract T1 execute(T request, IELInvocationContextFactory invocationContext) throws ELException;
	
	

}
