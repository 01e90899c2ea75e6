/*
 * Mutable presence snapshot exposed through PresenceAware: status, free text, posted time,
 * location report time and status, country code, time zone, imsi, vlrId and a last connection
 * signal. Status starts as UNKNOWN and the string fields start as "", while locationStatus and
 * connectionLastSignal start as null. Equality and hashing use only postedDate, presenceStatus and
 * presenceText, so two objects that differ only in location or network fields compare equal and
 * hash alike.
 */
package com.mellano.hub.common.um.dto.user;

import com.mellano.fuse.common.contact.PresenceAware;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;

public class PresenceDto extends DataTransferObjectBase implements
		PresenceAware
{

	/**
	 * Its initial value is set in the constructor; the initializers of the other fields run before
	 * the constructor body no matter where they appear in the class.
	 */
	private ContactDataDefinition.Presence.PresenceStatus presenceStatus;

	public PresenceDto()
	{
		presenceStatus = ContactDataDefinition.Presence.PresenceStatus.UNKNOWN;
	}

	private String presenceText = "";
	private long postedDate;
	private long locationReportTime;
	private LocationStatus locationStatus;
	private String countryCode = "";
	private String timezone = "";
	private String imsi = "";
	private String vlrId = "";

	/**
	 * Boxed, so it stays null until set; it is printed by toString but left out of equals and
	 * hashCode.
	 */
	private Long connectionLastSignal;

	/**
	 * auto generated ID
	 */
	private static final long serialVersionUID = 7656580636071586119L;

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
	 *            the presenceText to set
	 */
	@Override
	public void setPresenceText(String presenceText)
	{
		this.presenceText = presenceText;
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

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[PresenceDto] ");
		// Location data, country code, time zone, imsi and vlrId are not printed.
		sb.append("Status: ").append(presenceStatus.toString()).append(", ");
		sb.append("Text: ").append(presenceText).append(", ");
		sb.append("PostedDate: ").append(postedDate).append(", ");
		sb.append("lastConnectionSignal: ").append(connectionLastSignal);

		return sb.toString();
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the high and low 32 bits of the long together, as Long.hashCode does; for
		// postedDate 0x100000005 this gives 1 xor 5, which is 4.
		result = prime * result + (int) (postedDate ^ (postedDate >>> 32));
		result = prime * result
				+ ((presenceStatus == null) ? 0 : presenceStatus.hashCode());
		result = prime * result
				+ ((presenceText == null) ? 0 : presenceText.hashCode());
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
		if (getClass() != obj.getClass())
		{
			return false;
		}
		// The exact class match above means a subclass instance never equals a PresenceDto, which
		// keeps equals symmetric.
		PresenceDto other = (PresenceDto) obj;
		if (postedDate != other.postedDate)
		{
			return false;
		}
		// presenceStatus is compared by reference with !=, not with equals.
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
