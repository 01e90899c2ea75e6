/*
 * Unit of a reminder's timeBeforeEvent; reminders default to CAL_MINUTES.
 */
package com.mellano.fuse.common.cal.dto.enums;

import java.io.Serializable;

public enum CalReminderTimeUnits implements Serializable{

    CAL_MINUTES,
    CAL_HOURS,
    CAL_DAYS,
    CAL_WEEKS;
}
