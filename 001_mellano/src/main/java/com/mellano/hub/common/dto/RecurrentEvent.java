/*
 * Abstract serializable holder for the state of a recurring event. It keeps a period given as
 * periodUnit plus periodAmount, a recurrence count, and start, expiration and next-recurrence
 * timestamps held as long values. It also keeps a status, a renewal status, and who last changed
 * it and when. Concrete subclasses supply setEventId, which is how the protected eventId gets its
 * value. Every other field has a plain getter and setter with no validation, so callers are
 * responsible for ranges and for the order of the dates.
 */
package com.mellano.hub.common.dto;

import com.mellano.hub.common.type.RecurrentEventRenewalStatus;
import com.mellano.hub.common.type.RecurrentEventStatus;
import com.mellano.hub.common.type.TimeUnit;

import java.io.Serializable;

public abstract class RecurrentEvent implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized earlier
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5837729794626666001L;

	// Event ID references the related object
	protected String eventId;
	
	private String parentProcessId;
	private RecurrentEventStatus status;
	private RecurrentEventRenewalStatus renewalStatus;
	private TimeUnit periodUnit;
	/**
	 * Together with periodUnit this forms one period; as an int it is 0 until set, and no setter
	 * rejects zero or negative values.
	 */
	private int periodAmount;
	private int recurrencesNumber;
	private long startDate;
	private long expirationDate;
	private long nextRecurrenceDate;
	private long lastChangedOn;
	private String lastChangedBy;
	
	public String getEventId() {
		return eventId;
	}
	
	/**
	 * Left abstract so each subclass decides how to assign the protected eventId; getEventId only
	 * reads that field.
	 */
	public abstract void setEventId(String eventId);
	
	public String getParentProcessId() {
		return parentProcessId;
	}
	
	public void setParentProcessId(String parentProcessId) {
		this.parentProcessId = parentProcessId;
	}
	
	public RecurrentEventStatus getStatus() {
		return status;
	}
	
	public void setStatus(RecurrentEventStatus status) {
		this.status = status;
	}
	
	public RecurrentEventRenewalStatus getRenewalStatus() {
		return renewalStatus;
	}

	public void setRenewalStatus(RecurrentEventRenewalStatus renewalStatus) {
		this.renewalStatus = renewalStatus;
	}

	public TimeUnit getPeriodUnit() {
		return periodUnit;
	}
	
	public void setPeriodUnit(TimeUnit periodUnit) {
		this.periodUnit = periodUnit;
	}
	
	public int getPeriodAmount() {
		return periodAmount;
	}
	
	public void setPeriodAmount(int periodAmount) {
		this.periodAmount = periodAmount;
	}
	
	public int getRecurrencesNumber() {
		return recurrencesNumber;
	}
	
	public void setRecurrencesNumber(int recurrencesNumber) {
		this.recurrencesNumber = recurrencesNumber;
	}
	
	public long getStartDate() {
		return startDate;
	}
	
	public void setStartDate(long startDate) {
		this.startDate =  startDate;
	}
	
	public long getExpirationDate() {
		return expirationDate;
	}
	
	public void setExpirationDate(long expirationDate) {
		this.expirationDate = expirationDate;
	}
	
	public long getNextRecurrenceDate() {
		return nextRecurrenceDate;
	}
	
	public void setNextRecurrenceDate(long nextRecurrenceDate) {
		this.nextRecurrenceDate = nextRecurrenceDate;
	}
	
	public long getLastChangedOn() {
		return lastChangedOn;
	}
	
	public void setLastChangedOn(long lastChangedOn) {
		this.lastChangedOn = lastChangedOn;
	}
	
	public String getLastChangedBy() {
		return lastChangedBy;
	}
	
	public void setLastChangedBy(String lastChangedBy) {
		this.lastChangedBy = lastChangedBy;
	}

	/**
	 * The label is fixed to RecurrentEvent, so a subclass that does not override this prints that
	 * label and none of its own fields.
	 */
	@Override
	public String toString() {
		return "RecurrentEvent [eventId=" + eventId + ", parentProcessId="
				+ parentProcessId + ", status=" + status + ", renewalStatus="
				+ renewalStatus + ", periodUnit=" + periodUnit
				+ ", periodAmount=" + periodAmount + ", recurrencesNumber="
				+ recurrencesNumber + ", startDate=" + startDate
				+ ", expirationDate=" + expirationDate
				+ ", nextRecurrenceDate=" + nextRecurrenceDate
				+ ", lastChangedOn=" + lastChangedOn + ", lastChangedBy="
				+ lastChangedBy + "]";
	}
}
