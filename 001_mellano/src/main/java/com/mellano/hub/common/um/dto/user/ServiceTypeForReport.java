/*
 * Enumerates service kinds for reports; each constant carries a string equal to its own
 * identifier, so getName returns the same text as name().
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;

public enum ServiceTypeForReport implements Serializable {
    IM_FUSE("IM_FUSE"),
    IM_FACEBOOK("IM_FACEBOOK"),
    IM_TWITTER("IM_TWITTER"),
    IM_LINKEDIN("IM_LINKEDIN"),
    IM_MSN("IM_MSN"),
    IM_GTALK("IM_GTALK"),
    IM_AOL("IM_AOL"),
    IM_MY_SPACE("IM_MY_SPACE"),
    SN_FUSE("SN_FUSE"),
    SN_FACEBOOK("SN_FACEBOOK"),
    SN_TWITTER("SN_TWITTER"),
    SN_LINKEDIN("SN_LINKEDIN"),
    SN_MSN("SN_MSN"),
    SN_GTALK("SN_GTALK"),
    SN_AOL("SN_AOL"),
    SN_MY_SPACE("SN_MY_SPACE"),
    VIDEO("VIDEO"),
    VoIP("VoIP"),
    ;

    /**
     * Set once in the constructor and never changed; for every constant here it matches the
     * identifier, including the mixed-case VoIP.
     */
    private String name;

    private ServiceTypeForReport(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
