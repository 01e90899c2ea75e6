/*
 * Exception carrying the HttpClientError fault code; the message is the single parameter of the
 * text ApiInvokerException resolves, and any cause is chained.
 */
package com.mellano.fuse.common.api.invoker.exceptions;

public class ApiInvokerHttpClientErrorException extends ApiInvokerException {

	public ApiInvokerHttpClientErrorException() {
	}
	
	 public ApiInvokerHttpClientErrorException(String message)
	    {
	        super(ApiInvokerError.HttpClientError, message);
	    }
	 
	  public ApiInvokerHttpClientErrorException(String message, Throwable cause)
	    {
	        super(ApiInvokerError.HttpClientError, cause, message);

	    }

}
