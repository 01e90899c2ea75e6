/*
 * Generates a report from the given parameters and returns a String. Also exposes the report's
 * last update time, path and name.
 */
package com.mellano.fuse.common.reports.interfaces;

import com.mellano.fuse.common.reports.dto.ReportParams;
import com.mellano.fuse.common.reports.exceptions.ReportException;

import java.util.Calendar;

public interface IReportGenerator {

	public String generateReport(ReportParams recordParams) throws ReportException;
	public Calendar getReportLastUpdateTime();
	public String getReportPath();
	public String getReportName();
	
}
