/*
 * Serializable pairing of a chat thread id with a user id and optional start and end time-slice
 * values. IChatToMailService passes these in lists. Fields have plain accessors and no checks.
 */
package com.mellano.hub.common.c2m.dto;

import java.io.Serializable;

public class ChatThreadUserData implements Serializable {
	private static final long serialVersionUID = 4809085133652569558L;
	
	private String threadId;
	private String fuseUserId;
	/**
	 * The bounds are boxed Long values, so either can be null when unset. Unboxing a null into a
	 * long throws NullPointerException.
	 */
	private Long timeSliceStart;
	private Long timeSliceEnd;

	public String getThreadId() {
		return threadId;
	}
	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}
	public String getFuseUserId() {
		return fuseUserId;
	}
	public void setFuseUserId(String fuseUserId) {
		this.fuseUserId = fuseUserId;
	}
	public Long getTimeSliceStart() {
		return timeSliceStart;
	}
	public void setTimeSliceStart(Long timeSliceStart) {
		this.timeSliceStart = timeSliceStart;
	}
	public Long getTimeSliceEnd() {
		return timeSliceEnd;
	}
	public void setTimeSliceEnd(Long timeSliceEnd) {
		this.timeSliceEnd = timeSliceEnd;
	}

	@Override
	public String toString() {
		// The label printed is "C2MMailerJobData", not the class name, so searches of log output
		// must use that text.
		return "C2MMailerJobData [threadId=" + threadId + ", fuseUserId="
				+ fuseUserId + ", timeSliceStart=" + timeSliceStart
				+ ", timeSliceEnd=" + timeSliceEnd + "]";
	}
}
