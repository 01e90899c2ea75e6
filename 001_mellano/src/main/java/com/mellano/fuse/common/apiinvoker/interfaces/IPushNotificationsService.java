/*
 * Contract for push notifications: push sends a text with a Payload, either with no explicit
 * recipients or to a collection of identifiers. sendRegistration turns a registration request into
 * a response.
 */
package com.mellano.fuse.common.apiinvoker.interfaces;

import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerException;
import com.mellano.fuse.common.apiinvoker.dto.push.request.SendRegistrationRequest;
import com.mellano.fuse.common.apiinvoker.dto.push.response.SendRegistrationResponse;
import com.mellano.fuse.push.Payload;
import com.mellano.hub.common.um.dto.user.IdentifierElement;

import java.util.Collection;

public interface IPushNotificationsService {
	
	public void push(final String msgText, final Payload payload) throws ApiInvokerException;
	
	/**
	 * Unlike the two-argument push, this overload names its recipients through the
	 * IdentifierElement collection.
	 */
	public void push(final String message_text, final Collection<IdentifierElement> identifiers, final Payload payload) throws ApiInvokerException;
	
	public SendRegistrationResponse sendRegistration(final SendRegistrationRequest req)
			throws ApiInvokerException;
}
