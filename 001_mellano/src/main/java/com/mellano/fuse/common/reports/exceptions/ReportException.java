package com.mellano.fuse.common.reports.exceptions;

import com.mellano.fuse.common.shared.exceptions.FuseException;

/**
 * Thrown by IReportGenerator when a report cannot be generated.
 */
public class ReportException extends FuseException {

	private static final long serialVersionUID = 1L;
}
