package com.mellano.hub.common.type;

import java.io.Serializable;

/**
 * Marks status of the Availability windows result
 */
public interface RecurrentEventStatus extends Serializable {

    /**
     * Matches Enum.name(), so an enum implements this with no extra code.
     */
    String name();
}
