/*
 * Lists the event logger fault codes, each with a number and a description, exposed through
 * IFaultCode.
 */
package com.mellano.hub.common.eventlogger.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum ELFaultCode implements IFaultCode
{
	GeneralError(5001, "General error"),
	IllegalArgumentValue(5002,"Illegal argument value"),
	OutOfContextError(5003, "Out of Context Error"),
	BatchInsertFail(5003, "Fail to batch insert"),
	SingleInsertFail(5004, "Fail to insert event"), 
	DataRetrievalError(5005, "Fail to retrieve data");
	
	private final String description;	
	private final String code;
	
	/**
	 * The number is stored as text with an "ELM-" prefix, so GeneralError yields "ELM-5001"; the
	 * int itself is not kept.
	 */
	private ELFaultCode(int code, String description) {
		this.code = "ELM-" + code;
		this.description = description;
	}
	
	@Override
	public final String getDescription() {
		return this.description;
	}

	@Override
	public final String getCode() {
		return this.code;
	}
	
	/**
	 * Joins the enum's simple class name and the constant's name, for example
	 * "ELFaultCode.DataRetrievalError".
	 */
	@Override
	public String getKey() {
		return this.getClass().getSimpleName() + "." + name();
	}
}
