/*
 * Lists the report schedule options, including a custom one.
 */
package com.mellano.fuse.common.reports;

public enum ReportFrequency {
	CUSTOM,DAILY,WEEKLY,MONTHLY,YEARLY
}
