/*
 * A base class that adds an outcome status, a failure reason and an effective and expiration date
 * to ELEvent. Each field is null until its setter runs, and the class keeps no rule between them,
 * for example a reason alongside a SUC status.
 */
package com.mellano.hub.common.eventlogger.dto;

import java.util.Date;

/**
 * Base for events that record the outcome of an operation and, on failure, its reason.
 */
public class StatusEvent extends ELEvent {

	private static final long serialVersionUID = 2451770265335081437L;

	private LogEventStatus status;
	private String failureReason;
	private Date effectiveDate;
	private Date expirationDate;

	public LogEventStatus getStatus() {
		return status;
	}

	public void setStatus(LogEventStatus status) {
		this.status = status;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * Prints the status and failure reason and then the parent's toString; the two dates are left
	 * out.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StatusEvent [status=");
		builder.append(status);
		builder.append(", failureReason=");
		builder.append(failureReason);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
