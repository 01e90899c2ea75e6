package com.mellano.hub.common.eventlogger.command;

import com.mellano.hub.common.eventlogger.dto.ELAssistServiceType;

/**
 * An interface representing the event logger invocation context object.
 * For example it wraps the assist and other internal services invocation objects. It can be 
 * extended to add additional objects needed by the command in the invocation time.
 *
 */
public interface IELInvocationContextFactory {

	/**
	 * Returns the service of the given type for the invoking command.
	 * 
	 * @return
	 */
	public <T extends Object> T getService(ELAssistServiceType serviceType);
}
