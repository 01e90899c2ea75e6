/*
 * Serializable class with no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.reports.dto;

import java.io.Serializable;

public class ReportParams implements Serializable {

	private static final long serialVersionUID = 1L;
}
