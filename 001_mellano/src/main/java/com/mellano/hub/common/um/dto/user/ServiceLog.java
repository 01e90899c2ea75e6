/*
 * Usage entry keyed by a date value and a service type, carrying a session count and a duration.
 * It is mapped for two MongoDB libraries at once: Morphia stores it in the serviceLog collection,
 * and Spring Data's @Document, which names no collection, derives the same name from the class.
 * Both mappings declare the same non-unique date/serviceType compound index and the same
 * single-field indexes, so a change to one mapping must be copied to the other.
 */
package com.mellano.hub.common.um.dto.user;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Index;
import com.google.code.morphia.annotations.Indexed;
import com.google.code.morphia.annotations.Indexes;

import java.io.Serializable;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Represents service usage log.
 */
@Document
@CompoundIndexes({ @CompoundIndex(name = "date_serviceType", def = "{'date': 1, 'serviceType': 1}", unique = false) })
@Entity(value = "serviceLog")
@Indexes({ @Index(name = "date_serviceType", value = "date, serviceType", unique = false) })
public class ServiceLog implements Serializable {

    private static final long serialVersionUID = 4340127561046399190L;

    // Indexed under the same name in both libraries; the compound index leads with date, so it
    // also serves queries that filter on date alone.
    @Indexed(name = "date", unique = false)
    @org.springframework.data.mongodb.core.index.Indexed(name = "date", unique = false)
    @NotNull
    @NotEmpty
    private long date;

    // Indexed on its own as well, because the compound index starts with date and so does not
    // cover lookups by serviceType alone.
    @Indexed(name = "serviceType", unique = false)
    @org.springframework.data.mongodb.core.index.Indexed(name = "serviceType", unique = false)
    @NotNull
    @NotEmpty
    private ServiceTypeForReport serviceType;

    // Primitive counters: sessions and duration both read 0 until they are set.
    private long sessions;

    private double duration;

    /**
     * @return the date
     */
    public long getDate() {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(long date) {
        this.date = date;
    }

    /**
     * @return the serviceType
     */
    public ServiceTypeForReport getServiceType() {
        return serviceType;
    }

    /**
     * @param serviceType the serviceType to set
     */
    public void setServiceType(ServiceTypeForReport serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * @return the sessions
     */
    public long getSessions() {
        return sessions;
    }

    /**
     * @param sessions the sessions to set
     */
    public void setSessions(long sessions) {
        this.sessions = sessions;
    }

    /**
     * @return the duration
     */
    public double getDuration() {
        return duration;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(double duration) {
        this.duration = duration;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints all four stored fields in declaration order.
        final StringBuilder builder = new StringBuilder();
        builder.append("ServiceLog [date=");
        builder.append(date);
        builder.append(", serviceType=");
        builder.append(serviceType);
        builder.append(", sessions=");
        builder.append(sessions);
        builder.append(", duration=");
        builder.append(duration);
        builder.append("]");
        return builder.toString();
    }

}
