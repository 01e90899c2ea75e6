/*
 * Defines one gateway command: it takes a typed request and a factory for looking up services, and
 * it returns a typed response.
 */
package com.mellano.hub.common.apigateway.apicall;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

public interface IApiCallCommand<T extends ApiGatewayRequest, T1 extends ApiGatewayResponse> {
    
    T1 performApiCall(T request, IInvocationContextFactory invocationContextFactory);

}
