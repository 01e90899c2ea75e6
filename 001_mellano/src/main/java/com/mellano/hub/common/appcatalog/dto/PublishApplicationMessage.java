/*
 * Serializable message carrying an application version id and a retailer id, stored without
 * checks. Its toString output begins with "PublishApplicationRequest", so searches in logged
 * output should look for that text rather than the class name.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;

public class PublishApplicationMessage implements Serializable
{
	private static final long	serialVersionUID	= 3742054753681304615L;

	private String						applicationVersionId;
	private String						retailerId;
	public String getApplicationVersionId()
	{
		return applicationVersionId;
	}
	public void setApplicationVersionId(String applicationVersionId)
	{
		this.applicationVersionId = applicationVersionId;
	}
	public String getRetailerId()
	{
		return retailerId;
	}
	public void setRetailerId(String retailerId)
	{
		this.retailerId = retailerId;
	}
	public PublishApplicationMessage()
	{
		super();
	}
	public PublishApplicationMessage(String applicationVersionId, String retailerId)
	{
		super();
		this.applicationVersionId = applicationVersionId;
		this.retailerId = retailerId;
	}
	
	@Override
	public String toString()
	{
		return "PublishApplicationRequest [applicationVersionId=" + applicationVersionId + ", retailerId=" + retailerId + "]";
	}

}
