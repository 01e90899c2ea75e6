/*
 * Contact record that adds presence, a native flag, an origin network type and a network instance
 * string to the fields inherited from AbstractContact. Equality and hashing first defer to the
 * superclass and then fold in all four local fields, so both methods must change together whenever
 * a field is added or removed.
 */
package com.mellano.hub.common.um.dto.user;

public class LinkedContactPerson extends AbstractContact
{

	private static final long	serialVersionUID	= 4582502126311068289L;

	/**
	 * Starts as a fresh PresenceDto, so getPresence is non-null until setPresence(null) is called;
	 * comparing two presences weighs only their posted date, status and text.
	 */
	private PresenceDto			presence			= new PresenceDto();

	private boolean				isNative;
	private SocialNetworkType	origin;
	private String				socialNetworkInstance;

	public LinkedContactPerson()
	{
		// Every new instance starts with the string "0" as its instance rather than null.
		socialNetworkInstance = "0";
	}

	/**
	 * @param isNative
	 *            the isNative to set
	 */
	public void setNative(boolean isNative)
	{
		this.isNative = isNative;
	}

	/**
	 * @return the isNative
	 */
	public boolean isNative()
	{
		return isNative;
	}

	/**
	 * @return the origin
	 */
	public SocialNetworkType getOrigin()
	{
		return origin;
	}

	/**
	 * @param origin
	 *            the origin to set
	 */
	public void setOrigin(SocialNetworkType origin)
	{
		this.origin = origin;
	}

	public String getSocialNetworkInstance()
	{
		return socialNetworkInstance;
	}

	public void setSocialNetworkInstance(String socialNetworkInstance)
	{
		this.socialNetworkInstance = socialNetworkInstance;
	}

	public PresenceDto getPresence()
	{
		return presence;
	}

	public void setPresence(PresenceDto presence)
	{
		this.presence = presence;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (isNative ? 1231 : 1237);
		result = prime * result + ((origin == null) ? 0 : origin.hashCode());
		result = prime * result
				+ ((presence == null) ? 0 : presence.hashCode());
		result = prime
				* result
				+ ((socialNetworkInstance == null) ? 0 : socialNetworkInstance
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// This method has no null check of its own, so the null case is left to the superclass
		// equals, which runs before the class comparison.
		if (!super.equals(obj))
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		LinkedContactPerson other = (LinkedContactPerson) obj;
		if (isNative != other.isNative)
		{
			return false;
		}
		// origin is compared by reference with !=, not with equals.
		if (origin != other.origin)
		{
			return false;
		}
		if (presence == null)
		{
			if (other.presence != null)
			{
				return false;
			}
		}
		else if (!presence.equals(other.presence))
		{
			return false;
		}
		if (socialNetworkInstance == null)
		{
			if (other.socialNetworkInstance != null)
			{
				return false;
			}
		}
		else if (!socialNetworkInstance.equals(other.socialNetworkInstance))
		{
			return false;
		}
		return true;
	}

}
