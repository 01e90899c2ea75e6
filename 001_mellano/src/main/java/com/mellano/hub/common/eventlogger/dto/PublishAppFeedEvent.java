/*
 * Messaging gateway event that adds an app version id and a retailor id to the inherited message
 * UUID and connector id.
 */
package com.mellano.hub.common.eventlogger.dto;

public class PublishAppFeedEvent extends MessagingGatewayEvent{
	
	private static final long serialVersionUID = 6423146305414183390L;
	
	private String appVersionId ;
	private String retailorId ;
	
	
	
	
	
	public String getAppVersionId() {
		return appVersionId;
	}




	public void setAppVersionId(String appVersionId) {
		this.appVersionId = appVersionId;
	}




	public String getRetailorId() {
		return retailorId;
	}




	public void setRetailorId(String retailorId) {
		this.retailorId = retailorId;
	}




	/**
	 * Also prints the two inherited protected fields, read directly rather than through
	 * super.toString().
	 */
	@Override
	public String toString() {
		return "PublishAppFeedEvent [appVersionId=" + appVersionId + ", retailorId=" + retailorId
				+ ", connectorImplementationId=" + connectorImplementationId + ", messageUUID=" + messageUUID + "]";
	}



	/**
	 * Delegates with nulls, so a fresh instance has all four fields null.
	 */
	public PublishAppFeedEvent(){
		this(null, null);
	}
	
	public PublishAppFeedEvent(String appVersionId, String retailorId){
		// The inherited message UUID and connector id start null and must be filled through the
		// inherited setters.
		super(null, null);
		this.appVersionId=appVersionId;
		this.retailorId=retailorId;
	}

	
	
	
	
}
