/*
 * Carries the target fuse ID, the JID user name, and a FuseCommandResponse whose event deliveries
 * are to be sent. It is a plain serializable bean filled through its constructors and setters.
 */
package com.mellano.fuse.common.xmppoutlet.dto;

import com.mellano.hub.common.apigateway.common.FuseCommandResponse;

import java.io.Serializable;

public class XmppOutletRequest implements Serializable
{
	private static final long		serialVersionUID				= -5933595795242829856L;

	/**
	 * Equal in its values to DeliveryOptions.SEND_ALL_NO_WEB, but it is a separate instance, so a
	 * reference comparison with that preset is false.
	 */
	public static final DeliveryOptions	DEFAULT_DELIVERY_OPTIONS	= new DeliveryOptions(DeliveryOptions.AvailabilityOptions.SEND_TO_UNAVAILABLE, DeliveryOptions.UserJIDsOptions.SEND_TO_ALL_USER_JIDs_EXCLUDE_WEB);

	private String						fuseID;

	private String						toJidUserName;

	/**
	 * The stub facade reads the event deliveries to send from this response and expects it to be
	 * non-null.
	 */
	private FuseCommandResponse fuseCommandResponse;

	public XmppOutletRequest()
	{
	}
	
	public XmppOutletRequest(String toJidUserName)
	{
		// Only the user name is set; fuseID and the response stay null.
		this();
		this.toJidUserName = toJidUserName;
	}

	public String getToJidUserName()
	{
		return toJidUserName;
	}



	public void setToJidUserName(final String toJidUserName)
	{
		this.toJidUserName = toJidUserName;
	}

	public String getFuseID()
	{
		return fuseID;
	}

	public void setFuseID(final String fuseID)
	{
		this.fuseID = fuseID;
	}

	@Override
	public String toString()
	{
		// The response is left out, so large event payloads are not rendered.
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("XmppOutletRequest [fuseID=");
		stringBuilder.append(fuseID);
		stringBuilder.append(", toJidUserName=");
		stringBuilder.append(toJidUserName);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	public FuseCommandResponse getFuseCommandResponse()
	{
		return fuseCommandResponse;
	}

	public void setFuseCommandResponse(FuseCommandResponse fuseCommandResponse)
	{
		this.fuseCommandResponse = fuseCommandResponse;
	}
}
