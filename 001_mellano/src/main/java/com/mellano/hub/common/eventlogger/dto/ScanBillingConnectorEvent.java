/*
 * Reports one pass over billing connector events: the event count, first event id, partition,
 * failed attempts, the transfer step reached and the duration. Statistics data is not a
 * constructor argument and is attached later through its setter. toString prints these fields
 * followed by the parent's toString.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.pmengine.dto.StatisticPMEventsData;

public class ScanBillingConnectorEvent extends StatusEvent {

	private static final long serialVersionUID = 2339417013645658682L;

	/**
	 * Primitive, so an unset count reads as 0, not null.
	 */
	private int numOfEvents;

	/**
	 * Boxed Long, so it stays null when never set.
	 */
	private Long firstEventId;

	/**
	 * Defaults to 0 when unset, which looks the same as partition 0.
	 */
	private int partition;

	private int failedAttempts;

	/**
	 * Printed through the TransferBillingEventsSteps value's own toString.
	 */
	private TransferBillingEventsSteps transferBillingEventsStep;
	
	/**
	 * Only set through setStatisticPMEventsData; both constructors leave it null.
	 */
	private StatisticPMEventsData statisticPMEventsData;
	
	/**
	 * This class fixes no unit; it stores whatever long the caller passes.
	 */
	private long duration;

	public ScanBillingConnectorEvent() {

	}

	/**
	 * Stores the six values without checks.
	 */
	public ScanBillingConnectorEvent(final int numOfEvents, final Long firstEventId, final int partition, final int failedAttempts,
			final TransferBillingEventsSteps transferBillingEventsStep, final long duration) {

		this.numOfEvents = numOfEvents;
		this.firstEventId = firstEventId;
		this.partition = partition;
		this.failedAttempts = failedAttempts;
		this.transferBillingEventsStep = transferBillingEventsStep;
		this.duration = duration;
	}

	public int getNumOfEvents() {
		return numOfEvents;
	}

	public void setNumOfEvents(final int numOfEvents) {
		this.numOfEvents = numOfEvents;
	}

	public Long getFirstEventId() {
		return firstEventId;
	}

	public void setFirstEventId(final Long firstEventId) {
		this.firstEventId = firstEventId;
	}

	public int getPartition() {
		return partition;
	}

	public void setPartition(final int partition) {
		this.partition = partition;
	}

	public int getFailedAttempts() {
		return failedAttempts;
	}

	public void setFailedAttempts(final int failedAttempts) {
		this.failedAttempts = failedAttempts;
	}

	public TransferBillingEventsSteps getTransferBillingEventsStep() {
		return transferBillingEventsStep;
	}

	public void setTransferBillingEventsStep(TransferBillingEventsSteps transferBillingEventsStep) {
		this.transferBillingEventsStep = transferBillingEventsStep;
	}

	public StatisticPMEventsData getStatisticPMEventsData() {
		return statisticPMEventsData;
	}

	public void setStatisticPMEventsData(final StatisticPMEventsData statisticPMEventsData) {
		this.statisticPMEventsData = statisticPMEventsData;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * Lists fields alphabetically, not in declaration order, and nests the parent's output under
	 * the key "toString()=". For example, a fresh instance starts "ScanBillingConnectorEvent
	 * [duration=0, failedAttempts=0, firstEventId=null, numOfEvents=0, ...".
	 */
	@Override
	public String toString() {
		return "ScanBillingConnectorEvent [duration=" + duration + ", failedAttempts=" + failedAttempts
				+ ", firstEventId=" + firstEventId + ", numOfEvents=" + numOfEvents + ", partition=" + partition
				+ ", statisticPMEventsData=" + statisticPMEventsData + ", transferBillingEventsStep=" + transferBillingEventsStep + ", toString()="
				+ super.toString() + "]";
	}

}
