/*
 * Presence request payload that carries the presence fields of PresenceAware together with the
 * social network fields of ServiceAware: network type, instance and identifier. Status starts as
 * UNAVAILABLE, text as DEFAULT_TEXT and locationStatus as NOT_ROAMING. Country code, time zone,
 * imsi, vlrId, the network fields and connectionLastSignal start as null, unlike in PresenceDto,
 * where the strings start as "". Equality and hashing cover the three presence fields that
 * PresenceDto compares plus the three network fields. They leave out location data, country code,
 * time zone, imsi, vlrId and the last signal, so equals cannot tell two requests apart by those
 * values.
 */
package com.mellano.hub.common.um.dto.user;

import com.mellano.fuse.common.contact.PresenceAware;
import com.mellano.fuse.common.contact.ServiceAware;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A {@link PresenceAware} and {@link ServiceAware} to be used in presence
 * requests.
 */
public class PresenceRequestDto implements Serializable, ServiceAware,
		PresenceAware
{

	/**
	 * auto generated ID
	 */
	private static final long serialVersionUID = 7656580636071586119L;

	/**
	 * Serves both as the initial value and as the null fallback for presenceText, so
	 * getPresenceText never returns null.
	 */
	public static final String DEFAULT_TEXT = "";

	/**
	 * Consistent to {@link PresenceAware}
	 */
	private ContactDataDefinition.Presence.PresenceStatus presenceStatus = ContactDataDefinition.Presence.PresenceStatus.UNAVAILABLE;

	/**
	 * Consistent to {@link PresenceAware}
	 */
	private String presenceText = DEFAULT_TEXT;

	/**
	 * Consistent to {@link PresenceAware}
	 */
	private long postedDate;

	/**
	 * Consistent to {@link ServiceAware}
	 */
	private SocialNetworkType socialNetworkType;

	/**
	 * Consistent to {@link ServiceAware}
	 */
	private String socialNetworkInstance;

	/**
	 * Consistent to {@link ServiceAware}
	 */
	private String socialNetworkId;

	/**
	 * Primitive, so it reads 0 until set; it is also left out of toString, equals and hashCode.
	 */
	private long locationReportTime;

	/**
	 * Default value is {@link LocationStatus#NOT_ROAMING}
	 */
	private LocationStatus locationStatus = LocationStatus.NOT_ROAMING;

	/**
	 * These four strings start as null and pass through their setters unchanged, with no fallback
	 * of the kind presenceText has.
	 */
	private String countryCode;

	private String timezone;

	private String imsi;

	private String vlrId;

	/**
	 * Boxed, so null means it was never set; it is printed under the CLS key but ignored by equals
	 * and hashCode.
	 */
	private Long connectionLastSignal;

	/**
	 * @return the socialNetworkType
	 */
	@Override
	public SocialNetworkType getSocialNetworkType()
	{
		return socialNetworkType;
	}

	/**
	 * @param socialNetworkType
	 *            the socialNetworkType to set
	 */
	@Override
	public void setSocialNetworkType(SocialNetworkType socialNetworkType)
	{
		this.socialNetworkType = socialNetworkType;
	}

	/**
	 * @return the socialNetworkInstance
	 */
	@Override
	public String getSocialNetworkInstance()
	{
		return socialNetworkInstance;
	}

	/**
	 * @param socialNetworkInstance
	 *            the socialNetworkInstance to set
	 */
	@Override
	public void setSocialNetworkInstance(String socialNetworkInstance)
	{
		this.socialNetworkInstance = socialNetworkInstance;
	}

	/**
	 * @return the presenceStatus
	 */
	@Override
	public ContactDataDefinition.Presence.PresenceStatus getPresenceStatus()
	{
		return presenceStatus;
	}

	@Override
	public void setPresenceStatus(
			ContactDataDefinition.Presence.PresenceStatus presenceStatus)
	{
		this.presenceStatus = presenceStatus;
	}

	/**
	 * @return the presenceText
	 */
	@Override
	public String getPresenceText()
	{
		return presenceText;
	}

	/**
	 * @param presenceText
	 *            the presenceText to set, null falls back to
	 *            {@link #DEFAULT_TEXT}
	 */
	@Override
	public void setPresenceText(String presenceText)
	{
		this.presenceText = presenceText != null ? presenceText : DEFAULT_TEXT;
	}

	/**
	 * @return the postedDate
	 */
	@Override
	public long getPostedDate()
	{
		return postedDate;
	}

	/**
	 * @param postedDate
	 *            the postedDate to set
	 */
	@Override
	public void setPostedDate(long postedDate)
	{
		this.postedDate = postedDate;
	}

	@Override
	public String getSocialNetworkIdentifier()
	{
		// Backed by the socialNetworkId field; the interface calls it identifier, while toString
		// labels it SNID.
		return socialNetworkId;
	}

	@Override
	public void setSocialNetworkIdentifier(String socialNetworkId)
	{
		this.socialNetworkId = socialNetworkId;
	}

	@Override
	public long getLocationReportTime()
	{
		return locationReportTime;
	}

	@Override
	public void setLocationReportTime(long locationReportTime)
	{
		this.locationReportTime = locationReportTime;
	}

	@Override
	public LocationStatus getLocationStatus()
	{
		return locationStatus;
	}

	@Override
	public void setLocationStatus(LocationStatus locationStatus)
	{
		// There is no null fallback here, unlike presenceText: passing null replaces the
		// NOT_ROAMING default with null.
		this.locationStatus = locationStatus;
	}

	/**
	 * @return the countryCode
	 */
	@Override
	public String getCountryCode()
	{
		return countryCode;
	}

	/**
	 * @param countryCode
	 *            the countryCode to set
	 */
	@Override
	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	@Override
	public String getTimeZone()
	{
		return timezone;
	}

	@Override
	public void setTimeZone(String timeZone)
	{
		this.timezone = timeZone;
	}

	@Override
	public String getImsi()
	{
		return imsi;
	}

	@Override
	public void setImsi(String imsi)
	{
		this.imsi = imsi;
	}

	@Override
	public String getVlrId()
	{
		return vlrId;
	}

	@Override
	public void setVlrId(String vlrId)
	{
		this.vlrId = vlrId;
	}

	/**
	 * In ToStringBuilder's default style, the output begins with the class name and identity hash
	 * code, followed by the bracketed key=value pairs.
	 */
	@Override
	public String toString()
	{
		// Short keys keep log lines compact. postedDate, locationReportTime, imsi and vlrId are
		// not printed. The "CLS" key is used as the field name label for
		// connectionLastSignal.
		return new ToStringBuilder(this).append("SNT", socialNetworkType)
				.append("SNID", socialNetworkId)
				.append("SNI", socialNetworkInstance)
				.append("PT", presenceText).append("PS", presenceStatus)
				.append("CC", countryCode).append("LS", locationStatus)
				.append("TZ", timezone)
				.append("CLS", connectionLastSignal).build();
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The first three terms mirror PresenceDto.hashCode, so requests with equal postedDate,
		// status and text share the same partial result before the network fields are mixed in.
		result = prime * result + (int) (postedDate ^ (postedDate >>> 32));
		result = prime * result
				+ ((presenceStatus == null) ? 0 : presenceStatus.hashCode());
		result = prime * result
				+ ((presenceText == null) ? 0 : presenceText.hashCode());
		result = prime * result
				+ ((socialNetworkId == null) ? 0 : socialNetworkId.hashCode());
		result = prime
				* result
				+ ((socialNetworkInstance == null) ? 0 : socialNetworkInstance
						.hashCode());
		result = prime
				* result
				+ ((socialNetworkType == null) ? 0 : socialNetworkType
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
		if (obj == null)
		{
			return false;
		}
		// Requires an exact class match, so a subclass instance never equals this one, even when
		// every field is the same.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		PresenceRequestDto other = (PresenceRequestDto) obj;
		if (postedDate != other.postedDate)
		{
			return false;
		}
		// presenceStatus, like socialNetworkType further down, is compared by reference with !=.
		if (presenceStatus != other.presenceStatus)
		{
			return false;
		}
		if (presenceText == null)
		{
			if (other.presenceText != null)
			{
				return false;
			}
		}
		else if (!presenceText.equals(other.presenceText))
		{
			return false;
		}
		if (socialNetworkId == null)
		{
			if (other.socialNetworkId != null)
			{
				return false;
			}
		}
		else if (!socialNetworkId.equals(other.socialNetworkId))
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
		if (socialNetworkType != other.socialNetworkType)
		{
			return false;
		}
		return true;
	}

	public void setConnectionLastSignal(Long connectionLastSignal)
	{
		this.connectionLastSignal = connectionLastSignal;
	}

	public Long getConnectionLastSignal()
	{
		return connectionLastSignal;
	}

}
