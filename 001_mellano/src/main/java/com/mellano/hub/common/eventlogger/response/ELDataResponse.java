package com.mellano.hub.common.eventlogger.response;

import java.io.Serializable;

/**
 * Base of the answers to data requests: whether the request succeeded and, if not, why.
 */
public class ELDataResponse implements Serializable
{
	private static final long serialVersionUID = -6920357146417052641L;

	private boolean status;
	private String errorMessage;

	public ELDataResponse()
	{
	}

	public ELDataResponse(boolean status, String errorMessage)
	{
		this.status = status;
		this.errorMessage = errorMessage;
	}

	public boolean getStatus()
	{
		return status;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	@Override
	public String toString()
	{
		return "ELDataResponse [status=" + status + ", errorMessage=" + errorMessage + "]";
	}
}
