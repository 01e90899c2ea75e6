/*
 * Fault codes for asynchronous record processing, for use with HubException through IFaultCode.
 * Each constant carries a number and a description. The number is turned into a prefixed string
 * code, and the constant's name gives the key used to look up message text. General errors use
 * 1001 to 1003; record, header, trailer and SDR checks use the low numbers.
 */
package com.mellano.hub.common.async.processing.common;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum AsyncProcessingFaultCode implements IFaultCode{
    /**
     * No two constants share a number, so every generated code is distinct. Keep it that way when
     * adding constants.
     */
    GeneralError(1001, "General error"), 
    IllegalArgumentValue(1002, "Invalid input data value"),
    ConstraintViolation(1003, "Constraint Violation"), 
    
    InvalidRecordType(2, "Invalid record type"), 
    RecordRejectedDueToInvalidHeader(3, "Record rejected due to invalid header"), 
    RecordRejectedDueToInvalidTrailer(4, "Record rejected due to invalid trailer"), 
    RecordRejectedDueToInvalidFileFormat(5, "Record rejected due to invalid file format"),
    
    //Header validation
    InvalidHeaderFormat(10,"Invalid header format"),
    InvalidFilename(11,"Invalid filename"),
    InvalidSequenceNumber(12, "Invalid sequence number"),
    InvalidCreationDate(13,"Invalid creation date"),
    InvalidCreationTime(14,"Invalid creation time"),
    
    //Trailer validation
    InvalidTrailerFormat(20,"Invalid trailer format"),
    InvalidRecordCount(21, "Invalid record count"),
    InvalidTotalRecordDeleted(23, "Invalid TotalRecordDeleted"),
    InvalidTotalRecordAdded(24, "Invalid TotalRecordAdded"),
    InvalidTotalRecordChanged(25, "InvalidTotalRecordChanged"),
    InvalidTotalRecordActive(26, "InvalidTotalRecordActive"),


    //SDR detail data validation
    InvalidSDRRecordFormat(30,"Invalid SDR record format"), 
    InvalidServiceNo(31, "Invalid Service no"), 
    InvalidMerchantID(32, "Invalid MerchantID"), 
    InvalidOrderDate(33,"Invalid order date"), 
    InvalidSingTelProductCode(39, "Invalid SingTel product code"), 

    //SDR validation
    DuplicatedSDR(43, "Duplicated SDR"), 
    UnsucessfulSDR(44, "Unsucessful SDR"),
    
    InvalidSubscriptionEndDate(45, "InvalidSubscriptionEndDate"),
    InvalidOldServiceNumber(46, "InvalidOld ServiceNumber");
    
    /**
     * Only the prefixed string is kept; the original int is not stored anywhere.
     */
    private final String code;
	private final String description;
	
	private AsyncProcessingFaultCode (int code, String description){
		// There is no zero padding. For example, InvalidRecordType(2) gives "AGW-2" and
		// GeneralError(1001) gives "AGW-1001".
		this.code = "AGW-" + code ;
	    this.description = description;
	}

	@Override
	public final String getDescription() {
		return description;
	}

	@Override
	public final String getCode() {
		return code;
	}

	@Override
	public String getKey() {
		// getClass() on a constant without a body is the enum class itself. So DuplicatedSDR gives
		// the key "AsyncProcessingFaultCode.DuplicatedSDR", and AsyncProcessingException uses that
		// key to look up the message.
		return getClass().getSimpleName() + "." + this.name();
	}	
	
}
