package com.mellano.hub.common.um.dto.user;

import com.mellano.fuse.common.tenantAttr.ConsentValue;

import java.io.Serializable;

/**
 * Each consent value is null until set. There is no equals or hashCode, so instances compare by
 * identity.
 */
public class PrivacySetting implements Serializable
{
	/**
	 * Changing this breaks deserialization of settings already serialized with 1L.
	 */
	private static final long	serialVersionUID	= 1L;
	private String				id;
	private ConsentValue		shareAvailability;
	private ConsentValue		shareContacts;
	private ConsentValue		shareLocation;

	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @return the shareAvailability
	 */
	public ConsentValue getShareAvailability()
	{
		return shareAvailability;
	}

	/**
	 * @param shareAvailability
	 *            the shareAvailability to set
	 */
	public void setShareAvailability(ConsentValue shareAvailability)
	{
		this.shareAvailability = shareAvailability;
	}

	/**
	 * @return the shareContacts
	 */
	public ConsentValue getShareContacts()
	{
		return shareContacts;
	}

	/**
	 * @param shareContacts
	 *            the shareContacts to set
	 */
	public void setShareContacts(ConsentValue shareContacts)
	{
		this.shareContacts = shareContacts;
	}

	/**
	 * @return the shareLocation
	 */
	public ConsentValue getShareLocation()
	{
		return shareLocation;
	}

	/**
	 * @param shareLocation
	 *            the shareLocation to set
	 */
	public void setShareLocation(ConsentValue shareLocation)
	{
		this.shareLocation = shareLocation;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// All four fields are printed, and unset ones print as "null".
		final StringBuilder builder = new StringBuilder();
		builder.append("PrivacySetting [id=");
		builder.append(id);
		builder.append(", shareAvailability=");
		builder.append(shareAvailability);
		builder.append(", shareContacts=");
		builder.append(shareContacts);
		builder.append(", shareLocation=");
		builder.append(shareLocation);
		builder.append("]");
		return builder.toString();
	}

}
