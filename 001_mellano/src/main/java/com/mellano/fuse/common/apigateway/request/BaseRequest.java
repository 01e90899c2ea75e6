/*
 * Abstract gateway request holding one serializable parameter object of type T, set at
 * construction and replaceable only through the protected setter.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

/**
 * Base request holding typed request parameters.
 * */
@SuppressWarnings("serial")
public abstract class BaseRequest<T extends Serializable> implements Serializable, ApiGatewayRequest{
	protected T requestParams;
	public T getRequestParams() {
		return requestParams;
	}

	protected void setRequestParams(T requestParams) {
		this.requestParams = requestParams;
	}
	
	public BaseRequest(T requestParams){
		this.requestParams = requestParams;
	}

	/**
	 * Package-private, so only subclasses in this package can chain to it; the parameters start
	 * null.
	 */
	BaseRequest(){
		this(null);
	}
	
}
