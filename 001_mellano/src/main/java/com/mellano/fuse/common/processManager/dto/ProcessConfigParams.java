/*
 * Mutable holder of the settings a process manager job needs at startup: its process code, an
 * interval in days, an initial date, a lock interval in hours and a file name. It can be built
 * empty and filled through setters, or filled at once by the five-argument constructor.
 */
package com.mellano.fuse.common.processManager.dto;

import java.util.Date;

/**
 * The ProcessConfigParams define the needed parameters by the Process ( system Job ) initialization
 * 
 * 
 */
public class ProcessConfigParams {

	/**
	 * No range is checked here, so zero or negative values pass through unchanged.
	 */
	private int intervalDays;
	private Date initialDate;
	/**
	 * Like the day interval, this defaults to 0 when the no-argument constructor is used.
	 */
	private int lockIntervalHours;
	private ProcessCode processCode;
	private String fileName;

	public ProcessConfigParams() {
		
	}
	
	public ProcessConfigParams(int intervalDays , Date initialDate, int lockIntervalHours , ProcessCode processCode , String fileName) {
		super();
		this.intervalDays = intervalDays;
		// Stores the caller's Date reference itself, so later changes to that Date object show
		// through getInitialDate.
		this.initialDate = initialDate;
		this.lockIntervalHours = lockIntervalHours;
		this.processCode = processCode;
		this.fileName = fileName;
	}
	
	public int getIntervalDays() {
		return intervalDays;
	}
	public void setIntervalDays(int intervalDays) {
		this.intervalDays = intervalDays;
	}
	
	public Date getInitialDate() {
		return initialDate;
	}
	public void setInitialDate(Date initialDate) {
		this.initialDate = initialDate;
	}
		
	public ProcessCode getProcessCode() {
		return processCode;
	}

	public void setProcessCode(ProcessCode processCode) {
		this.processCode = processCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getLockIntervalHours() {
		return lockIntervalHours;
	}

	public void setLockIntervalHours(int lockIntervalHours) {
		this.lockIntervalHours = lockIntervalHours;
	}	
}
