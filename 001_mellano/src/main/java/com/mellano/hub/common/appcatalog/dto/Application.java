/*
 * Mutable catalog entry for an application. It wraps an ApplicationDetails and adds a privacy
 * notice, a developer site, a web site, a support email, an array of blacklisted retailer ids and
 * a price-approval flag. Every field has a plain getter and setter, and toString prints them all.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.Arrays;

public class Application implements Serializable {

	private static final long serialVersionUID = 292119048082692766L;

	private ApplicationDetails applicationDetails;

	private String privacyNotice;

    private String developerSite;

    private String webSite;

	private String supportEmail;
	
	/**
	 * Null until set. The setter stores the array reference it receives, so later changes to that
	 * array show through the getter.
	 */
	private String[] blackListRetailerIds;
	
	/**
	 * Starts as false unless the setter changes it.
	 */
	private boolean needApprovalPrice;

	public ApplicationDetails getApplicationDetails() {
		return applicationDetails;
	}

	public void setApplicationDetails(ApplicationDetails applicationDetails) {
		this.applicationDetails = applicationDetails;
	}

	public String getPrivacyNotice() {
		return privacyNotice;
	}

	public void setPrivacyNotice(String privacyNotice) {
		this.privacyNotice = privacyNotice;
	}

	public String getDeveloperSite() {
		return developerSite;
	}

	public void setDeveloperSite(String developerSite) {
		this.developerSite = developerSite;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	public String getSupportEmail() {
		return supportEmail;
	}

	public void setSupportEmail(String supportEmail) {
		this.supportEmail = supportEmail;
	}

	public String[] getBlackListRetailerIds() {
		return blackListRetailerIds;
	}

	public void setBlackListRetailerIds(String[] blackListRetailerIds) {
		this.blackListRetailerIds = blackListRetailerIds;
	}

	public boolean isNeedApprovalPrice() {
		return needApprovalPrice;
	}

	public void setNeedApprovalPrice(boolean needApprovalPrice) {
		this.needApprovalPrice = needApprovalPrice;
	}


	/**
	 * Arrays.toString prints the array's elements rather than its identity, and prints "null" when
	 * no array was set.
	 */
	@Override
	public String toString()
	{
		StringBuffer sbuffer = new StringBuffer();

		sbuffer.append("Application [applicationDetails=");
		sbuffer.append(applicationDetails);
		sbuffer.append(", privacyNotice=");
		sbuffer.append(privacyNotice);
		sbuffer.append(", developerSite=");
		sbuffer.append(developerSite);
		sbuffer.append(", webSite=");
		sbuffer.append(webSite);
        sbuffer.append(", supportEmail=");
        sbuffer.append(supportEmail);
		sbuffer.append(", blackListRetailerIds=");
		sbuffer.append(Arrays.toString(blackListRetailerIds));
		sbuffer.append(", needApprovalPrice=");
		sbuffer.append(needApprovalPrice);
		sbuffer.append("]");

		return sbuffer.toString();
	}
	
}
