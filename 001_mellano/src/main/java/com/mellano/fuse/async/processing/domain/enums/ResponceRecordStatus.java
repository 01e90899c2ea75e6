/*
 * Lists overall response statuses, each mapped to an integer code from 1 (OK) through 5 (invalid
 * file format).
 */
package com.mellano.fuse.async.processing.domain.enums;

public enum ResponceRecordStatus
{
	OK(1),

	SOME_RECORDS_REJECTED(2),

	INVALID_HEADER(3),

	INVALID_TRAILER(4),

	INVALID_FILE_FORMAT(5),
	;

	private final int errorCode;

	public int getErrorCode()
	{
		return errorCode;
	}

	private ResponceRecordStatus(int errorCode)
	{
		this.errorCode = errorCode;
	}
}
