package com.mellano.hub.common.type;

import java.io.Serializable;

/**
 * Marks status of the Availability robot event replenishment according to time basis unit
 */
public interface RecurrentEventRenewalStatus extends Serializable {

    /**
     * Matches Enum.name(), so an enum implements this with no extra code.
     */
    String name();
}
