/*
 * Status event carrying user, partner, API, service provider, composite event and application
 * identifiers. It also holds an MSISDN, an access key, an ApiAction value, a terminal address, and
 * the accuracy, acceptable accuracy and maxAge numbers. LogEventType registers it as
 * LOCATION_EVENT. Values arrive through the thirteen-argument constructor or the setters, and
 * toString writes out all thirteen.
 */
package com.mellano.hub.common.eventlogger.dto;

public class LocationEvent extends StatusEvent{

	private static final long serialVersionUID = -6760986810849279721L;
	private String userID;
	private String partnerID;
	private String apiID;
	private String serviceProviderID;
	private String pmCompositeEeventID;
	private String applicationID;
	private String msisdn;
	private String accessKey;
	private ApiAction apiAction;
	private String terminalAddress;
	/**
	 * The three numeric fields are primitives and read 0 after the no-argument constructor, so a
	 * zero can mean either unset or an explicit zero.
	 */
	private int accuracy;
	private int acceptableAccuracy;
	private long maxAge;
	
	public LocationEvent(){}
	
	/**
	 * Nine of the thirteen parameters are Strings, eight of them in a row, and accuracy and
	 * acceptableAccuracy are adjacent ints. Arguments passed in the wrong order therefore compile
	 * without complaint. Call sites must follow the declared order: userID, partnerID, apiID,
	 * serviceProviderID, pmCompositeEeventID, applicationID, msisdn, accessKey, apiAction,
	 * terminalAddress, accuracy, acceptableAccuracy, maxAge.
	 */
	public LocationEvent(String userID, String partnerID, String apiID, String serviceProviderID, String pmCompositeEeventID,
			String applicationID, String msisdn, String accessKey, ApiAction apiAction, String terminalAddress, int accuracy, int acceptableAccuracy, long maxAge) {
		this.userID = userID;
		this.partnerID = partnerID;
		this.apiID = apiID;
		this.serviceProviderID = serviceProviderID;
		this.pmCompositeEeventID = pmCompositeEeventID;
		this.applicationID = applicationID;
		this.msisdn = msisdn;
		this.accessKey = accessKey;
		this.apiAction = apiAction;
		this.terminalAddress = terminalAddress;
		this.accuracy = accuracy;
		this.acceptableAccuracy = acceptableAccuracy;
		this.maxAge = maxAge;
	}
	/**
	 * Accessors come in get/set pairs without validation; any value, null included, is stored and
	 * returned unchanged.
	 */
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
	public String getTerminalAddress() {
		return terminalAddress;
	}
	public void setTerminalAddress(String terminalAddress) {
		this.terminalAddress = terminalAddress;
	}
	public int getAccuracy() {
		return accuracy;
	}
	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}
	public int getAcceptableAccuracy() {
		return acceptableAccuracy;
	}
	public void setAcceptableAccuracy(int acceptableAccuracy) {
		this.acceptableAccuracy = acceptableAccuracy;
	}
	public long getMaxAge() {
		return maxAge;
	}
	public void setMaxAge(long maxAge) {
		this.maxAge = maxAge;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getUserID() {
		return userID;
	}
	public String getPmCompositeEeventID() {
		return pmCompositeEeventID;
	}
	public void setPmCompositeEeventID(String pmCompositeEeventID) {
		this.pmCompositeEeventID = pmCompositeEeventID;
	}
	public String getPartnerID() {
		return partnerID;
	}
	public void setPartnerID(String partnerID) {
		this.partnerID = partnerID;
	}
	/**
	 * Writes all thirteen fields in declaration order, msisdn and accessKey as stored, but none of
	 * the inherited ELEvent fields such as the event ID or timestamp.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LocationEvent [userID=");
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
		builder.append(", terminalAddress=");
		builder.append(terminalAddress);
		builder.append(", accuracy=");
		builder.append(accuracy);
		builder.append(", acceptableAccuracy=");
		builder.append(acceptableAccuracy);
		builder.append(", maxAge=");
		builder.append(maxAge);
		builder.append("]");
		return builder.toString();
	}


	
}
