/*
 * Field-less gateway request whose fixed key EXECUTE_CUSTOMER_OPERATIONS_SCHEDULER_REQUEST is all
 * it carries, so all instances hold the same information.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

public class ExecuteCustomerOperationsRequest implements ApiGatewayRequest, Serializable
{
    @Override
    public String getKey() {
        return "EXECUTE_CUSTOMER_OPERATIONS_SCHEDULER_REQUEST";
    }

    @Override
    public String toString()
    {
        return "ExecuteCustomerOperationsRequest";
    }
}
