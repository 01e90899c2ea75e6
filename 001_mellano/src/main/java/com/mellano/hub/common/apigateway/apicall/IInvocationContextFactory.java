/*
 * Looks up a service by its type, and the caller chooses the returned type T.
 */
package com.mellano.hub.common.apigateway.apicall;

import com.mellano.hub.common.apigateway.dto.AssistServiceType;

public interface IInvocationContextFactory {

    <T> T getService(AssistServiceType assistServiceType);
}
