package com.mellano.fuse.common.contact;

import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.mellano.hub.common.um.dto.user.LocationStatus;

import java.io.Serializable;

/**
 * The presence aware interface.
 *
 */
public interface PresenceAware extends Serializable {
    /**
     * Gets the presence status.
     * @return the presence status
     */
    ContactDataDefinition.Presence.PresenceStatus getPresenceStatus();

    /**
    * Sets the presence status.
    * @param presenceStatus
    *            the presence status
    */
    void setPresenceStatus(ContactDataDefinition.Presence.PresenceStatus presenceStatus);

    /**
     * Gets the presence text.
     * @return the presence text
     */
    String getPresenceText();

    /**
     * Sets the presence text.
     * @param presenceText
     *            the presence text
     */
    void setPresenceText(String presenceText);

    /**
     * Gets the posted date.
     * @return the posted date
     */
    long getPostedDate();

    /**
     * Sets the posted date.
     * @param postedDate
     *            the posted date
     */
    void setPostedDate(long postedDate);

    /**
     * Gets the location report time.
     * @return the report time
     */
    long getLocationReportTime();

    /**
     * Sets the location report time.
     * @param locationReportTime
     *            the location report time
     */
    void setLocationReportTime(long locationReportTime);

    /**
     * Gets the location status.
     * @return the location status
     */
    LocationStatus getLocationStatus();

    /**
     * Sets the location status.
     * @param locationStatus
     *            the location status
     */
    void setLocationStatus(LocationStatus locationStatus);

    /**
     * Gets the country code. PresenceAwareUtils.initialize sets it to an empty string, so after
     * initialization an unset code is empty rather than null.
     */
    String getCountryCode();

    /**
     * Sets the country code. PresenceAwareUtils.merge passes the source value through unchanged,
     * null included, so implementations receive null here whenever the source holds null.
     */
    void setCountryCode(String countryCode);

    /**
     * Gets the time zone.
     * @return the timeZone
     */
    String getTimeZone();

    /**
     * Sets the time zone.
     * @param timeZone
     *            the timeZone
     */
    void setTimeZone(String timeZone);

    /**
     * Gets the imsi.
     * @return the imsi
     */
    String getImsi();

    /**
     * Sets the imsi.
     * @param imsi
     *            the imsi
     */
    void setImsi(String imsi);

    /**
     * Gets the vlr id.
     * @return the vlrId
     */
    String getVlrId();

    /**
     * sets the vlr id.
     * @param vlrId
     *            the vlrId
     */
    void setVlrId(String vlrId);

}
