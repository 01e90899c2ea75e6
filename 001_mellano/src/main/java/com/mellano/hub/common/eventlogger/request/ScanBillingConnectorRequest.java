/*
 * Describes one page of a scan over billing connector events, filtered by starting event ID,
 * partition, from and to bounds, status and transfer step, with the fixed key
 * "scanBillingConnectorKey". Values can be set through the full constructor, through plain
 * setters, or through chained with* methods that call those setters and return the same instance.
 */
package com.mellano.hub.common.eventlogger.request;

import com.mellano.hub.common.eventlogger.dto.LogEventStatus;
import com.mellano.hub.common.eventlogger.dto.TransferBillingEventsSteps;

import java.io.Serializable;

public class ScanBillingConnectorRequest implements ELDataRequest,	Serializable {

	private static final long serialVersionUID = -2912733113059465326L;

	/**
	 * This field, like partition, from and to, uses a boxed type that allows null, unlike pageSize
	 * and pageNumber, which always hold a number.
	 */
	private Long firstEventId;
	
	private Integer partition;

	private Long from;

	private Long to;

	private LogEventStatus status;

	private int pageSize;

	private int pageNumber;

	private TransferBillingEventsSteps transferBillingEventsStep;
	
	

	/**
	 * Only this constructor defaults pageSize to 20; pageNumber stays 0 and every object field
	 * stays null.
	 */
	public ScanBillingConnectorRequest() {
		super();
		this.pageSize = 20;
	}

	/**
	 * Takes pageSize as given, with no default or range check, so passing 0 yields a page size of
	 * 0.
	 */
	public ScanBillingConnectorRequest(Long firstEventId, Integer partition, Long from, Long to, LogEventStatus status,
			int pageSize, int pageNumber, TransferBillingEventsSteps transferBillingEventsStep) {
		super();
		this.firstEventId = firstEventId;
		this.partition = partition;
		this.from = from;
		this.to = to;
		this.status = status;
		this.pageSize = pageSize;
		this.pageNumber = pageNumber;
		this.transferBillingEventsStep = transferBillingEventsStep;
	}

	/**
	 * Each with* method delegates to its setter and returns this, so new
	 * ScanBillingConnectorRequest().withFrom(100L).withPageSize(50) ends with from 100, pageSize
	 * 50, pageNumber 0 and every other field null. Because the with* methods call the setters, any
	 * change to a setter also changes its with* method.
	 */
	public ScanBillingConnectorRequest withFirstEventId(Long firstEventId) {
		setFirstEventId(firstEventId);
		return this;
	}

	public ScanBillingConnectorRequest withPartition(Integer partition) {
		setPartition(partition);
		return this;
	}

	public ScanBillingConnectorRequest withFrom(Long from) {
		setFrom(from);
		return this;
	}

	public ScanBillingConnectorRequest withTo(Long to) {
		setTo(to);
		return this;
	}

	public ScanBillingConnectorRequest withTransferBillingEventsStep(TransferBillingEventsSteps transferBillingEventsStep) {
		setTransferBillingEventsStep(transferBillingEventsStep);
		return this;
	}

	public ScanBillingConnectorRequest withStatus(LogEventStatus status) {
		setStatus(status);
		return this;
	}

	public ScanBillingConnectorRequest withPageSize(int pageSize) {
		setPageSize(pageSize);
		return this;
	}

	public ScanBillingConnectorRequest withPageNumber(int pageNumber) {
		setPageNumber(pageNumber);
		return this;
	}

	@Override
	public String getKey() {
		return "scanBillingConnectorKey";
	}

	public Long getFirstEventId() {
		return firstEventId;
	}

	public void setFirstEventId(Long firstEventId) {
		this.firstEventId = firstEventId;
	}

	public Integer getPartition() {
		return partition;
	}
	
	public void setPartition(Integer partition) {
		this.partition = partition;
	}
	
	public Long getFrom() {
		return from;
	}

	public void setFrom(Long from) {
		this.from = from;
	}

	public Long getTo() {
		return to;
	}

	public void setTo(Long to) {
		this.to = to;
	}
	
	public TransferBillingEventsSteps getTransferBillingEventsStep() {
		return transferBillingEventsStep;
	}

	public void setTransferBillingEventsStep(TransferBillingEventsSteps transferBillingEventsStep) {
		this.transferBillingEventsStep = transferBillingEventsStep;
	}

	public LogEventStatus getStatus() {
		return status;
	}

	public void setStatus(LogEventStatus status) {
		this.status = status;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

}
