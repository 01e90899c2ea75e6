package com.mellano.fuse.common.contact;

import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.mellano.hub.common.um.dto.user.LocationStatus;

/**
 * The presence aware utilities.
 *
 */
public class PresenceAwareUtils {

    private PresenceAwareUtils() {
        throw new IllegalAccessError();
    }
    /**
     * Merge two instances, giving priority to the values of the from instance.
     * @param to the instance to merge to. 
     * @param from the instance to merge from, its values override those of the to instance. 
     * @return the instance the values are merge to.
     */
    public static <T extends PresenceAware> T merge(T to, T from) {
        // A null on either side is a no-op that returns to unchanged, possibly null.
        if (to == null || from == null)
            return to;
        // Every field is copied, nulls and zeros included, so from fully replaces the presence
        // state rather than filling its gaps.
        to.setPresenceStatus(from.getPresenceStatus());
        to.setPresenceText(from.getPresenceText());
        to.setPostedDate(from.getPostedDate());
        to.setLocationStatus(from.getLocationStatus());
        to.setCountryCode(from.getCountryCode());
        to.setImsi(from.getImsi());
        to.setTimeZone(from.getTimeZone());
        to.setLocationReportTime(from.getLocationReportTime());
        to.setVlrId(from.getVlrId());
        return to;
    }

    /**
     * initialize the provided instance with default values.
     * @param to the instance to initialize with default values.
     */
    public static void initialize(PresenceAware to) {
        if (to == null)
            return;
        // Strings start empty and times at 0 rather than null, so readers after initialize need no
        // null checks.
        to.setPresenceStatus(ContactDataDefinition.Presence.PresenceStatus.UNKNOWN);
        to.setPresenceText("");
        to.setPostedDate(0L);
        to.setLocationStatus(LocationStatus.NOT_ROAMING);
        to.setCountryCode("");
        to.setImsi("");
        to.setTimeZone("");
        to.setVlrId("");
        to.setLocationReportTime(0L);
    }
}
