/*
 * Weekdays, Sunday first, collected in a weekly recurrence's days set.
 */
package com.mellano.fuse.common.cal.dto.enums;

import java.io.Serializable;

public enum DaysOfWeek implements Serializable{

    SUN,
    MON,
    TUE,
    WED,
    THU,
    FRI,
    SAT;
}
