/*
 * GeneralError exception whose message is built from the GeneralError message key, with an error
 * text and an API name as parameters.
 */
package com.mellano.hub.common.apigateway.common;

import com.mellano.hub.common.shared.utils.MessageManager;

public class ReportGatewayException extends ApiGatewayException{
	
    private static final long serialVersionUID = -3719571867726192384L;

    public ReportGatewayException(String apiName,String errorMsg){
        // The three arguments match the varargs constructor, so errorMsg and apiName become
        // message parameters, in that order.
        super(ApiGatewayFaultCode.GeneralError,errorMsg,apiName);
    }
    
    public ReportGatewayException(String errorMsg,String apiName, Throwable ex){
        super(ApiGatewayFaultCode.GeneralError,MessageManager.getExceptionMessage(ApiGatewayFaultCode.GeneralError.getKey(),errorMsg,apiName),ex);
    }

}
