/*
 * Records one payment registration for the event log: a user name, a biller id and the
 * registration status text. All are held as Strings, set without checks through the constructor or
 * setters, and printed by toString.
 */
package com.mellano.hub.common.eventlogger.dto;

public class PaymentRegistrationEvent extends StatusEvent {

	private static final long serialVersionUID = 6230996834505182929L;

	private String userName;
	private String billerID;
	/**
	 * Free-form String; no set of allowed statuses is enforced here.
	 */
	private String registrationStatus;

	/**
	 * Leaves all three fields null.
	 */
	public PaymentRegistrationEvent() {

	}

	public PaymentRegistrationEvent(String userName, String billerID, String registrationStatus) {
		this.userName = userName;
		this.billerID = billerID;
		this.registrationStatus = registrationStatus;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public String getBillerID() {
		return billerID;
	}

	public void setBillerID(final String billerID) {
		this.billerID = billerID;
	}

	public String getRegistrationStatus() {
		return registrationStatus;
	}

	public void setRegistrationStatus(final String registrationStatus) {
		this.registrationStatus = registrationStatus;
	}

	/**
	 * Prints only these three fields. For example, userName "a", billerID "b" and no status give
	 * "PaymentRegistrationEvent [userName=a, billerID=b, registrationStatus=null]".
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PaymentRegistrationEvent [userName=");
		builder.append(userName);
		builder.append(", billerID=");
		builder.append(billerID);
		builder.append(", registrationStatus=");
		builder.append(registrationStatus);
		builder.append("]");
		return builder.toString();
	}

}
