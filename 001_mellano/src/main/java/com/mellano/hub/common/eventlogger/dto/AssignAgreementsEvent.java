/*
 * Records an agreement assignment as a user ID, a service collection ID, an agreement name and an
 * assigned agreement ID, carried on top of whatever StatusEvent supplies. Objects can be built
 * empty and filled through setters, or built in one step by the four-argument constructor; both
 * run the StatusEvent no-argument constructor first. None of the setters validate their input.
 */
package com.mellano.hub.common.eventlogger.dto;

public class AssignAgreementsEvent extends StatusEvent{

	private static final long serialVersionUID = -296499541705083776L;
	private String userID;
	private String serviceCollectionID;
	private String agreementName;
	private String assignedAgreementID;

	public AssignAgreementsEvent() {
		super();
	}

	/**
	 * Arguments are taken in field order; all four are Strings, so swapped arguments still
	 * compile.
	 */
	public AssignAgreementsEvent(String userID,
			String serviceCollectionID, String agreementName,
			String assignedAgreementID) {
		super();
		this.userID = userID;
		this.serviceCollectionID = serviceCollectionID;
		this.agreementName = agreementName;
		this.assignedAgreementID = assignedAgreementID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getServiceCollectionID() {
		return serviceCollectionID;
	}

	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}

	public String getAgreementName() {
		return agreementName;
	}

	public void setAgreementName(String agreementName) {
		this.agreementName = agreementName;
	}

	public String getAssignedAgreementID() {
		return assignedAgreementID;
	}

	public void setAssignedAgreementID(String assignedAgreementID) {
		this.assignedAgreementID = assignedAgreementID;
	}

	/**
	 * Only this class's four fields are printed; inherited StatusEvent state does not appear, and
	 * null fields print as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AssignAgreementsEvent [userID=");
		builder.append(userID);
		builder.append(", serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append(", agreementName=");
		builder.append(agreementName);
		builder.append(", assignedAgreementID=");
		builder.append(assignedAgreementID);
		builder.append("]");
		return builder.toString();
	}
}
