/*
 * Mutable record of one application version: a details object, a creation date, supported locales,
 * API method names and release notes. Plain getters and setters hold the state, and toString
 * prints it all on one line.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

public class ApplicationVersion implements Serializable{

	private static final long serialVersionUID = 4796811273742696530L;

	private ApplicationVersionDetails applicationVersionDetails;

	private Date createdDate;
		
	/**
	 * Both arrays are stored and returned by reference, so changes a caller makes to them change
	 * this object.
	 */
	private String[] locales;

	private String[] apiMethods;

	private String releaseNotes;

	public ApplicationVersionDetails getApplicationVersionDetails() {
		return applicationVersionDetails;
	}

	public void setApplicationVersionDetails(
			ApplicationVersionDetails applicationVersionDetails) {
		this.applicationVersionDetails = applicationVersionDetails;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String[] getLocales() {
		return locales;
	}

	public void setLocales(String[] locales) {
		this.locales = locales;
	}

	public String getReleaseNotes() {
		return releaseNotes;
	}

	public void setReleaseNotes(String releaseNotes) {
		this.releaseNotes = releaseNotes;
	}

	public String[] getApiMethods() {
		return apiMethods;
	}

	public void setApiMethods(String[] apiMethods) {
		this.apiMethods = apiMethods;
	}

	/**
	 * The details object is printed first with no "name=" label, and the arrays are printed
	 * element by element through Arrays.toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ApplicationVersion [");
		builder.append(applicationVersionDetails);
		builder.append(", createdDate=");
		builder.append(createdDate);
		builder.append(", locales=");
		builder.append(Arrays.toString(locales));
		builder.append(", apiMethods=");
		builder.append(Arrays.toString(apiMethods));
		builder.append(", releaseNotes=");
		builder.append(releaseNotes);
		builder.append("]");
		return builder.toString();
	}

}
