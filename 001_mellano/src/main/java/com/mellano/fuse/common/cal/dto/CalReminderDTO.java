package com.mellano.fuse.common.cal.dto;

import com.mellano.fuse.common.cal.dto.enums.CalReminderTimeUnits;

import java.io.Serializable;

public class CalReminderDTO implements Serializable,Cloneable {
    private static final long serialVersionUID = 1;
    private CalReminderTimeUnits reminderTimeUnits = CalReminderTimeUnits.CAL_MINUTES; // Determines time units of timeBeforeEvent
    /**
     * Counted in reminderTimeUnits, e.g. 2 with CAL_HOURS means two hours before the start.
     * Defaults to 0.
     */
    private int timeBeforeEvent; // Specifies the reminder time in relationship to the event’s start time

    public CalReminderDTO() {
    }
    
    public CalReminderDTO(CalReminderDTO calReminderDTO){
        // Copies both fields one by one; a null argument throws NullPointerException.
        this();
        this.reminderTimeUnits = calReminderDTO.reminderTimeUnits;
        this.timeBeforeEvent = calReminderDTO.timeBeforeEvent;
    }

    /**
     * Getter reminderTimeUnits```
     * 
     * @return  reminderTimeUnits
     */
    public CalReminderTimeUnits getReminderTimeUnits() {
        return reminderTimeUnits;
    }

    /**
     * Setter reminderTimeUnits 
     * 
     * @param reminderTimeUnits the value to set 
     */
    public void setReminderTimeUnits(CalReminderTimeUnits reminderTimeUnits) {
        this.reminderTimeUnits = reminderTimeUnits;
    }

    /**
     * Getter timeBeforeEvent```
     * 
     * @return  timeBeforeEvent
     */
    public int getTimeBeforeEvent() {
        return timeBeforeEvent;
    }

    /**
     * Setter timeBeforeEvent 
     * 
     * @param timeBeforeEvent the value to set
     */
    public void setTimeBeforeEvent(int timeBeforeEvent) {
        this.timeBeforeEvent = timeBeforeEvent;
    }

    @Override
    public Object clone() {
        try {
            // A shallow copy is complete here because the fields are an enum constant and an int.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        return "CalReminderDTO [reminderTimeUnits=" + reminderTimeUnits + ", timeBeforeEvent=" + timeBeforeEvent +
               "]";
    }
}
