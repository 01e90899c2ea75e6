/*
 * Gateway response listing the ids of processed callback values, of the kind CallbackRequest
 * assigns; the no-argument form leaves the list null.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

import java.util.Collection;

public class CallbackResponce extends ApiGatewayResponse
{

    private static final long serialVersionUID = 8984593471316883071L;
    private Collection<Long> processedCallbacks;

    public CallbackResponce()
    {
        super();
    }

    public CallbackResponce(Collection<Long> processedCallbacks)
    {
        super();
        this.processedCallbacks = processedCallbacks;
    }

    public Collection<Long> getProcessedCallbacks()
    {
        return processedCallbacks;
    }

}
