package com.mellano.fuse.common.cal.dto;

import com.mellano.fuse.common.cal.dto.enums.CalRecurrenceType;
import com.mellano.fuse.common.cal.dto.enums.DaysOfWeek;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A null count or until means it is not set. Nothing here stops both being set at once or checks
 * interval, which defaults to 0.
 */
public class CalRecurrenceDTO implements Serializable, Cloneable {
    private static final long serialVersionUID = 1;
    private CalRecurrenceType type; // Type of the recurrency of the Event
    private int interval; // Custom (interval) difference between occurrences, e.g. 3 => once every 3 daily/weekly periods
    /**
     * Because this is a HashSet, adding a day twice keeps one entry, and iteration order is not
     * weekday order.
     */
    private Set<DaysOfWeek> daysOfWeek = new HashSet<>(7); // Day of week for weekly, e.g. MON if meetings are every week on Monday
    private Integer count = null; // The recurrence lasts for the specified number of occurrences
    private Long until = null; // The recurrence extends up to the specific date-time
    private List<CalTimeDTO> excludedEvents = new ArrayList<>(); // Dates of occurrences that should be deleted

    public CalRecurrenceDTO() {
    }

    @Override
    public Object clone() {
        try {
           // Count and until are copied as new boxes, and the days set and the excluded list are
           // copied so that original and copy do not share them.
           final CalRecurrenceDTO copy = (CalRecurrenceDTO)super.clone();
            copy.daysOfWeek = new HashSet<>(daysOfWeek);
            copy.excludedEvents = new ArrayList<>(excludedEvents);
            if (count != null) copy.count = new Integer(count);
            if (until != null) copy.until = new Long(until);
            return copy;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

   /**
     * Getter type```
     * 
     * @return  type
     */
    public CalRecurrenceType getType() {
        return type;
    }

    /**
     * Setter type 
     * 
     * @param type the value to set
     */
    public void setType(CalRecurrenceType type) {
        this.type = type;
    }

    /**
     * Getter interval```
     * 
     * @return  interval
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Setter interval 
     * 
     * @param interval the value to set
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Getter daysOfWeek```
     * 
     * @return  daysOfWeek
     */

    public Set<DaysOfWeek> getDaysOfWeek() {
        // The getter, the iterator and the iterable all expose the live set, so removing through
        // any of them changes this object.
        return daysOfWeek;
    }

    public Iterator<DaysOfWeek> getDaysOfWeekIterator() {
        return daysOfWeek.iterator();
    }

    public Iterable<DaysOfWeek> getDaysOfWeekIterable() {
        return daysOfWeek;
    }

    public void addDayOfWeek(DaysOfWeek day) {
        this.daysOfWeek.add(day);
    }

    /**
     * Getter count```
     * 
     * @return  count
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Setter count 
     * 
     * @param count the value to set
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Getter until```
     * 
     * @return  until
     */
    public Long getUntil() {
        return until;
    }

    /**
     * Setter until 
     * 
     * @param until the value to set
     */
    public void setUntil(Long until) {
        this.until = until;
    }

    /**
     * Getter excludedEvents```
     * 
     * @return  excludedEvents
     */

    public List<CalTimeDTO> getExcludedEvents() {
        // This is a live list with no setter; callers add exclusions directly through it.
        return excludedEvents;
    }

    @Override
    public String toString() {
        return "CalRecurrenceDTO [type=" + type + ", interval=" + interval + ", daysOfWeek=" + daysOfWeek +
               ", count=" + count + ", until=" + until + ", excludedEvents=" + excludedEvents + "]";
    }
}
