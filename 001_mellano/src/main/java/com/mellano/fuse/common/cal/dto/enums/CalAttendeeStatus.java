/*
 * Lists the reply states an attendee can hold toward an event.
 */
package com.mellano.fuse.common.cal.dto.enums;

import java.io.Serializable;

public enum CalAttendeeStatus implements Serializable{

    CAL_ACCEPTED,
    CAL_DECLINED,
    CAL_MAYBE,
    CAL_NEEDS_ACTION;
}
