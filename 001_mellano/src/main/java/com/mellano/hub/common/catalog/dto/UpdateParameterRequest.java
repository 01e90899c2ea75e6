/*
 * Carries one request to change a catalog parameter: the LOB, tenant and environment it applies
 * to, the parameter id, the new value and the date the change takes effect. The constructor sets
 * all six fields at once, and setters can replace any one of them later. There is no no-argument
 * constructor, so every instance starts from explicit values.
 */
package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;
import java.util.Date;

public class UpdateParameterRequest implements Serializable
{
	private static final long serialVersionUID = -2345005130146764679L;
	private LOB lob;
    private String tenantId;
    private String env;
    private Date effectiveDate;
    private String parameterId;
    private String updatedValue;
    
	/**
	 * Stores the arguments as given, with no checks, so any of them may be null. The Date is kept
	 * by reference, so later changes to the caller's Date object show up in this request.
	 */
	public UpdateParameterRequest(LOB lob, String tenantId, String env, Date effectiveDate, String parameterId,
			String updatedValue)
	{
		this.lob = lob;
		this.tenantId = tenantId;
		this.env = env;
		this.effectiveDate = effectiveDate;
		this.parameterId = parameterId;
		this.updatedValue = updatedValue;
	}

	public Date getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public String getUpdatedValue()
	{
		return updatedValue;
	}

	public void setUpdatedValue(String updatedValue)
	{
		this.updatedValue = updatedValue;
	}

	public LOB getLob() 
	{
		return lob;
	}

	public void setLob(LOB lob) 
	{
		this.lob = lob;
	}

	public String getTenantId()
	{
		return tenantId;
	}

	public void setTenantId(String tenantId)
	{
		this.tenantId = tenantId;
	}

	public String getEnv() 
	{
		return env;
	}

	public void setEnv(String env) 
	{
		this.env = env;
	}

	public String getParameterId() 
	{
		return parameterId;
	}

	public void setParameterId(String parameterId) 
	{
		this.parameterId = parameterId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateParameterRequest [lob=");
		builder.append(lob);
		builder.append(", tenantId=");
		builder.append(tenantId);
		builder.append(", env=");
		builder.append(env);
		builder.append(", effectiveDate=");
		builder.append(effectiveDate);
		builder.append(", parameterId=");
		builder.append(parameterId);
		builder.append(", updatedValue=");
		builder.append(updatedValue);
		builder.append("]");
		return builder.toString();
	}
}
