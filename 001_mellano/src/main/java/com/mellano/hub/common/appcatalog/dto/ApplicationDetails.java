/*
 * Mutable descriptive record of one application: its ids, title, type, short and full
 * descriptions, creation date and category names. Every field has a getter and setter, and
 * toString joins them into one line.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplicationDetails implements Serializable {
	private static final long serialVersionUID = 5644000491393076860L;
	private String applicationId;
	private String developerId;
	private String applicationTitle;
	
    /**
     * Holds one of the ApplicationType constants, or null until set.
     */
    private ApplicationType applicationType;
    private String shortDescription;
    private String fullDescription;
    /**
     * The setter and getter pass the same Date object in and out, so a change made to it elsewhere
     * shows up here.
     */
    private Date createdDate;
    /**
     * Starts as an empty list so a new instance can take categories through getCategories().add
     * without a null check; setCategories replaces the list and may set it to null.
     */
    private List<String> categories = new ArrayList<String>();

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public String getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(String developerId) {
		this.developerId = developerId;
	}

	public String getApplicationTitle() {
		return applicationTitle;
	}

	public void setApplicationTitle(String applicationTitle) {
		this.applicationTitle = applicationTitle;
	}

	public ApplicationType getApplicationType() {
		return applicationType;
	}

	public void setApplicationType(ApplicationType applicationType) {
		this.applicationType = applicationType;
	}

	public String getFullDescription() {
		return fullDescription;
	}

	public void setFullDescription(String fullDescription) {
		this.fullDescription = fullDescription;
	}

	/**
	 * Returns the list itself, not a copy, so callers change this object's state when they change
	 * the list.
	 */
	public List<String> getCategories() {
		return categories;
	}

	public void setCategories(List<String> categories) {
		this.categories = categories;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}




	/**
	 * The categories entry uses List.toString, for example "[a, b]", and prints "null" if the list
	 * was set to null.
	 */
	@Override
	public String toString()
	{
		StringBuffer sbuffer = new StringBuffer();

		sbuffer.append("ApplicationDetails [applicationId=");
		sbuffer.append(applicationId);
		sbuffer.append(", developerId=");
		sbuffer.append(developerId);
		sbuffer.append(", applicationTitle=");
		sbuffer.append(applicationTitle);		
		sbuffer.append(", shortDescription=");
		sbuffer.append(shortDescription);
		sbuffer.append(", fullDescription=");
		sbuffer.append(fullDescription);
		sbuffer.append(", applicationType=");
		sbuffer.append(applicationType);
		sbuffer.append(", createdDate=");
		sbuffer.append(createdDate);
		sbuffer.append(", categories=");
		sbuffer.append(categories);
        sbuffer.append("]");

		return sbuffer.toString();
	}

}
