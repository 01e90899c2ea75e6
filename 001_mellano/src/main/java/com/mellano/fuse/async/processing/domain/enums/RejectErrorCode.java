/*
 * Enumerates record reject reasons, each carrying a fixed two-character code string. Constants are
 * grouped by code range: file-level codes in the 0s, header checks in the 10s, trailer and count
 * checks in the 20s, detail record checks in the 30s and business checks in the 40s.
 */
package com.mellano.fuse.async.processing.domain.enums;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public enum RejectErrorCode
{

	// File Errors
	Invalid_Record_Type("02"),

	Record_Rejected_Due_To_Invalid_Header("03"),

	Record_Rejected_Due_To_Invalid_Trailer("04"),

	Record_Rejected_Due_To_Invalid_File_Format("05"),

	// Header Record Errors
	Invalid_Header_Format("10"),

	Invalid_Filename("11"),

	Invalid_Sequence_Number("12"),

	Invalid_Creation_Date("13"),

	Invalid_Creation_Time("14"),

	// Trailer Errors
	Invalid_Trailer_Format("20"),

	Invalid_Record_Count("21"),

	// Counting Errors Errors
	InvalidTotalRecordDeleted("23"),

	InvalidTotalRecordAdded("24"),

	InvalidTotalRecordChanged("25"),

	InvalidTotalRecordActive("26"),

	// Details Recorod Errors
	Invalid_SDR_Record_Format("30"),

	Invalid_Service_No("31"),

	Invalid_MerchantID("32"),

	Invalid_Order_Date("33"),

	Invalid_ProductCode("39"),

	// Business Errors
	Duplicated_SDR("43"),

	Unsuccessfull_SDR("44"),

	InvalidSubscriptionEndDate("45"),

	InvalidOld_ServiceNumber("46"),

	;

	/**
	 * OVal constraints declare that the code is non-null and non-empty; they take effect only when
	 * an OVal validator checks the value.
	 */
	@NotEmpty
	@NotNull
	private final String errorCode;

	public String getErrorCode()
	{
		return this.errorCode;
	}

	/**
	 * Each constant passes its literal code here, and getErrorCode returns it unchanged.
	 */
	private RejectErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

}
