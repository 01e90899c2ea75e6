package com.mellano.fuse.common.cal.dto;

import com.mellano.fuse.common.cal.dto.enums.CalAvailability;
import com.mellano.fuse.common.cal.dto.enums.CalEventStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality and hash use only calEventId, organizer and sequence, so events that differ only in
 * times or text still compare equal.
 */
public class CalEventDTO implements Serializable, Cloneable {
    private static final long serialVersionUID = 2;

    private String summary;
    private CalEventIdDTO calEventId = null;
    private CalOrganizerDTO organizer = null;
    private List<CalAttendeeDTO> attendeeList = new ArrayList<CalAttendeeDTO>();
    /**
     * These numbers are the ordinals of CalEventStatus, so its declaration order must stay as it
     * is.
     */
    private CalEventStatus status = CalEventStatus.CAL_CONFIRMED; // Schedule status: 0 = confirmed, 1 = tentative, 2 = cancelled  
    private int sequence;  // Sequence number in which the event was made
    private CalTimeDTO startTime = null;
    private CalTimeDTO endTime = null;
    private String description;
    private String location;
    private CalAvailability availability = CalAvailability.CAL_BUSY; // Displays the owner of the Calendar as busy or not busy in the scheduler.
    private CalReminderDTO reminder;
    private CalRecurrenceDTO recurrence = null;

    public CalEventDTO() {
    }

    @Override
    public Object clone() {
        // The attendee list is rebuilt, so the original and the copy hold separate list instances.
        // Nested objects are copied through their own clone methods.
        try {
           final CalEventDTO copy = (CalEventDTO)super.clone();
            copy.attendeeList = new ArrayList<CalAttendeeDTO>(attendeeList);
            if (calEventId != null) copy.calEventId = (CalEventIdDTO)calEventId.clone();
            if (organizer != null) copy.organizer = (CalOrganizerDTO)organizer.clone();
            if (startTime != null) copy.startTime = (CalTimeDTO)startTime.clone();
            if (endTime != null) copy.endTime = (CalTimeDTO)endTime.clone();
            if (reminder != null) copy.reminder = (CalReminderDTO)reminder.clone();
            if (recurrence != null) copy.recurrence = (CalRecurrenceDTO)recurrence.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only when Cloneable is missing; in that case the caller
            // receives null.
            e.printStackTrace();
            return null;
        }
    }

   /**
     * Getter calEventId```
     * 
     * @return  calEventId
     */
    public CalEventIdDTO getCalEventId() {
        return calEventId;
    }

    /**
     * Setter calEventId 
     * 
     * @param calEventId the value to set
     */
    public void setCalEventId(CalEventIdDTO calEventId) {
        this.calEventId = calEventId;
    }

    /**
     * Getter organizer```
     * 
     * @return  organizer
     */
    public CalOrganizerDTO getOrganizer() {
        return organizer;
    }

    /**
     * Setter organizer 
     * 
     * @param organizer the value to set
     */
    public void setOrganizer(CalOrganizerDTO organizer) {
        this.organizer = organizer;
    }

    /**
     * Getter attendeeList```
     * 
     * @return  attendeeList
     */
    public List<CalAttendeeDTO> getAttendeeList() {
        // There is no setter; attendees are added and removed through this live list, which
        // changes the event itself.
        return attendeeList;
    }

    /**
     * Getter status```
     * 
     * @return  status
     */
    public CalEventStatus getStatus() {
        return status;
    }

    /**
     * Setter status 
     * 
     * @param status the value to set
     */
    public void setStatus(CalEventStatus status) {
        this.status = status;
    }

    /**
     * Getter sequence```
     * 
     * @return  sequence
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * Setter sequence 
     * 
     * @param sequence the value to set
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Get inCrement sequence```
     * 
     * @return  sequence
     */
    public int incSequence() {
        // Pre-increment returns the new value, e.g. 4 becomes 5 and 5 is returned. Since sequence
        // is part of hashCode, incrementing while the event sits in a hash-based collection leaves
        // it under the old hash.
        return ++sequence;
    }

    /**
     * Getter startTime```
     * 
     * @return  startTime
     */
    public CalTimeDTO getStartTime() {
        return startTime;
    }

    /**
     * Setter startTime 
     * 
     * @param startTime the value to set
     */
    public void setStartTime(CalTimeDTO startTime) {
        // Stores the given reference, so later changes made through the caller's object show up in
        // this event.
        this.startTime = startTime;
    }

    /**
     * Getter endTime```
     * 
     * @return  endTime
     */
    public CalTimeDTO getEndTime() {
        return endTime;
    }

    /**
     * Setter endTime 
     * 
     * @param endTime the value to set
     */
    public void setEndTime(CalTimeDTO endTime) {
        this.endTime = endTime;
    }

    /**
     * Getter summary```
     * 
     * @return  summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Setter summary 
     * 
     * @param summary the value to set
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Getter availability```
     * 
     * @return  availability
     */
    public CalAvailability getAvailability() {
        return availability;
    }

    /**
     * Setter availability 
     * 
     * @param availability the value to set
     */
    public void setAvailability(CalAvailability availability) {
        this.availability = availability;
    }

    /**
     * Getter description```
     * 
     * @return  description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter description 
     * 
     * @param description the value to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter location```
     * 
     * @return  location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Setter location 
     * 
     * @param location the value to set
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Getter reminder```
     * 
     * @return  reminder
     */
    public CalReminderDTO getReminder() {
        return reminder;
    }

    public void setReminder(CalReminderDTO reminder) {
        this.reminder = reminder;
    }

    /**
     * Getter recurrence```
     * 
     * @return  recurrence
     */
    public CalRecurrenceDTO getRecurrence() {
        return recurrence;
    }

    /**
     * Setter recurrence 
     * 
     * @param recurrence the value to set
     */
    public void setRecurrence(CalRecurrenceDTO recurrence) {
        this.recurrence = recurrence;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Every field hashed here must also be compared in equals, otherwise equal events could
        // land in different hash buckets.
        result = prime * result + ((calEventId == null) ? 0 : calEventId.hashCode());
        result = prime * result + ((organizer == null) ? 0 : organizer.hashCode());
        result = prime * result + sequence;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // CalEventDTO.
        if (getClass() != obj.getClass())
            return false;
        CalEventDTO other = (CalEventDTO)obj;
        // A null calEventId matches only another null calEventId; the organizer check below
        // follows the same rule.
        if (calEventId == null) {
            if (other.calEventId != null)
                return false;
        } else if (!calEventId.equals(other.calEventId))
            return false;
        if (organizer == null) {
            if (other.organizer != null)
                return false;
        } else if (!organizer.equals(other.organizer))
            return false;
        if (sequence != other.sequence)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints every field, including description and the full attendee list, so the output can
        // be long.
        return "CalEventDTO [summary=" + summary + ", calEventId=" + calEventId + ", organizer=" + organizer +
               ", attendeeList=" + attendeeList + ", status=" + status + ", sequence=" + sequence + ", startTime=" +
               startTime + ", endTime=" + endTime + ", description=" + description + ", location=" + location +
               ", availability=" + availability + ", reminder=" + reminder + ", recurrence=" + recurrence + "]";
    }
}
