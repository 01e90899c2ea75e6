/*
 * Holds the identifiers and addressing details of one media message call as a StatusEvent subtype.
 * These cover the caller and partner identities, the API and its action, the subscriber number,
 * the destination and the sender. State is set either all at once through the twelve-argument
 * constructor or field by field through setters. Nothing is validated, so any field may stay null,
 * and toString renders every field in declaration order.
 */
package com.mellano.hub.common.eventlogger.dto;

public class MediaMessageEvent extends StatusEvent {

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 5228244057097199684L;

	private String userID;

	private String partnerID;

	private String apiID;

	private String serviceProviderID;

	/**
	 * The field keeps the spelling "Eevent", and so do its getter, setter, constructor parameter
	 * and toString key, so a rename has to touch all of them together.
	 */
	private String pmCompositeEeventID;

	private String applicationID;

	private String msisdn;

	private String accessKey;

	/**
	 * Typed as ApiAction, unlike the other fields, and printed by toString through that type's own
	 * toString.
	 */
	private ApiAction apiAction;

	private String destination;

	private String senderName;

	private String senderAddress;

	/**
	 * Leaves every field null, for callers that fill the event through setters.
	 */
	public MediaMessageEvent() {
		super();
	}

	/**
	 * Stores arguments as given with no checks. Eleven of the twelve parameters are Strings, so
	 * swapping two adjacent String arguments still compiles and puts values into the wrong fields.
	 */
	public MediaMessageEvent(String userID, String partnerID, String apiID, String serviceProviderID, String pmCompositeEeventID, String applicationID,
			String msisdn, String accessKey, ApiAction apiAction, String destination, String senderName, String senderAddress	) {
		super();
		this.userID = userID;
		this.partnerID = partnerID;
		this.apiID = apiID;
		this.serviceProviderID = serviceProviderID;
		this.pmCompositeEeventID = pmCompositeEeventID;
		this.applicationID = applicationID;
		this.msisdn = msisdn;
		this.accessKey = accessKey;
		this.apiAction = apiAction;
		this.destination = destination;
		this.senderName = senderName;
		this.senderAddress = senderAddress;
	}
	
	public String getPartnerID() {
		return partnerID;
	}

	public void setPartnerID(String partnerID) {
		this.partnerID = partnerID;
	}

	public String getApiID() {
		return apiID;
	}

	public void setApiID(String apiID) {
		this.apiID = apiID;
	}

	public String getServiceProviderID() {
		return serviceProviderID;
	}

	public void setServiceProviderID(String serviceProviderID) {
		this.serviceProviderID = serviceProviderID;
	}

	public String getApplicationID() {
		return applicationID;
	}

	public void setApplicationID(String applicationID) {
		this.applicationID = applicationID;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public ApiAction getApiAction() {
		return apiAction;
	}

	public void setApiAction(ApiAction apiAction) {
		this.apiAction = apiAction;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}

	public void setUserID(final String userID) {
		this.userID = userID;
	}

	public String getUserID() {
		return userID;
	}
	public void setPmCompositeEeventID(final String pmCompositeEeventID) {
		this.pmCompositeEeventID = pmCompositeEeventID;
	}

	public String getPmCompositeEeventID() {
		return pmCompositeEeventID;
	}

	/**
	 * Appends each field as is, accessKey included, and a null prints as "null". For example,
	 * userID "u1" with nothing else set gives "MediaMessageEvent [userID=u1, partnerID=null,
	 * ...]". super.toString() is not called, so inherited state is not shown.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("MediaMessageEvent [userID=");
		builder.append(userID);
		builder.append(", partnerID=");
		builder.append(partnerID);
		builder.append(", apiID=");
		builder.append(apiID);
		builder.append(", serviceProviderID=");
		builder.append(serviceProviderID);
		builder.append(", pmCompositeEeventID=");
		builder.append(pmCompositeEeventID);
		builder.append(", applicationID=");
		builder.append(applicationID);
		builder.append(", msisdn=");
		builder.append(msisdn);
		builder.append(", accessKey=");
		builder.append(accessKey);
		builder.append(", apiAction=");
		builder.append(apiAction);
		builder.append(", destination=");
		builder.append(destination);
		builder.append(", senderName=");
		builder.append(senderName);
		builder.append(", senderAddress=");
		builder.append(senderAddress);
		builder.append("]");
		return builder.toString();
	}

}
