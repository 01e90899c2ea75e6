/*
 * Logs one call-related API action on top of StatusEvent, together with the identities involved.
 * These are the user, partner, API, service provider, application, MSISDN, access key,
 * participant, call initiator and call session, plus a pmCompositeEeventID. Instances are either
 * filled field by field through setters after the no-argument constructor, or built at once by the
 * twelve-argument constructor. No field is validated, and toString reports all twelve in
 * declaration order.
 */
package com.mellano.hub.common.eventlogger.dto;

/** 
 * Call link logging object
 * 
 *
 */
public class CallEvent extends StatusEvent{

	private static final long serialVersionUID = 6483645636943176702L;
	
	private String userID;
	private String partnerID;
	private String apiID;
	private String serviceProviderID;
	private String pmCompositeEeventID;
	private String applicationID;
	private String msisdn;
	private String accessKey;
	/**
	 * The only field whose type the compiler checks; with the no-argument constructor it stays
	 * null until setApiAction is called, and toString then prints null.
	 */
	private ApiAction apiAction;
	private String participant;
	private String callInitiator;
	private String callSessionID;

	public CallEvent() {
		super();
	}

	/**
	 * Parameters follow field declaration order; eleven of the twelve are Strings, so swapping,
	 * say, msisdn and accessKey compiles and silently stores each value in the other's field.
	 */
	public CallEvent(String userID, String partnerID, String apiID,	String serviceProviderID,
			String pmCompositeEeventID, String applicationID, String msisdn,
			String accessKey, ApiAction apiAction, String participant, String callInitiator, String callSessionID) {
		super();
		this.userID = userID;
		this.partnerID=partnerID;
		this.apiID = apiID;
		this.serviceProviderID = serviceProviderID;
		this.pmCompositeEeventID = pmCompositeEeventID;
		this.applicationID = applicationID;
		this.msisdn = msisdn;
		this.accessKey = accessKey;
		this.apiAction = apiAction;
		this.participant = participant;
		this.callInitiator = callInitiator;
		this.callSessionID = callSessionID;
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
	
	public String getParticipant() {
		return participant;
	}
	
	public void setParticipant(String participant) {
		this.participant = participant;
	}
	
	public String getCallInitiator() {
		return callInitiator;
	}
	
	public void setCallInitiator(String callInitiator) {
		this.callInitiator = callInitiator;
	}
	
	public String getCallSessionID() {
		return callSessionID;
	}
	
	public void setCallSessionID(String callSessionID) {
		this.callSessionID = callSessionID;
	}
	
	public String getPmCompositeEeventID() {
    		return pmCompositeEeventID;
    	}

    	public void setPmCompositeEeventID(String pmCompositeEeventID) {
	    this.pmCompositeEeventID = pmCompositeEeventID;
    	}

    	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getUserID() {
		return userID;
	}

	public String getPartnerID() {
		return partnerID;
	}

	public void setPartnerID(String partnerID) {
		this.partnerID = partnerID;
	}

	/**
	 * apiAction is appended through the enum's default toString, which prints the constant name
	 * such as SEND_SMS; fields of StatusEvent are not included.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CallEvent [userID=");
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
		builder.append(", participant=");
		builder.append(participant);
		builder.append(", callInitiator=");
		builder.append(callInitiator);
		builder.append(", callSessionID=");
		builder.append(callSessionID);
		builder.append("]");
		return builder.toString();
	}
}
