/*
 * Logs a package purchase: the user id, the service collection package that was bought and the
 * separately assigned package id. Both package ids are needed to link a purchase to its result.
 * All three are stored without checks and printed by toString.
 */
package com.mellano.hub.common.eventlogger.dto;

public class PurchasePackageEvent extends StatusEvent {

	private static final long serialVersionUID = 216850166536893186L;

	private String userID;
	/**
	 * Id of the package that was bought, as distinct from the assigned one below.
	 */
	private String serviceCollectionPackageID;
	private String assignedServiceCollectionPackageID; // The ID of the
														// assigned package
														// after the purchase

	public PurchasePackageEvent() {

	}

	/**
	 * Takes three Strings in the order user, bought package, assigned package; swapping the last
	 * two still compiles.
	 */
	public PurchasePackageEvent(String userID, String serviceCollectionPackageID, String assignedServiceCollectionPackageID) {

		this.userID = userID;
		this.serviceCollectionPackageID = serviceCollectionPackageID;
		this.assignedServiceCollectionPackageID = assignedServiceCollectionPackageID;

	}

	public String getServiceCollectionPackageID() {
		return serviceCollectionPackageID;
	}

	public void setServiceCollectionPackageID(String serviceCollectionPackageID) {
		this.serviceCollectionPackageID = serviceCollectionPackageID;
	}

	public String getAssignedServiceCollectionPackageID() {
		return assignedServiceCollectionPackageID;
	}

	public void setAssignedServiceCollectionPackageID(String assignedServiceCollectionPackageID) {
		this.assignedServiceCollectionPackageID = assignedServiceCollectionPackageID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(final String userID) {
		this.userID = userID;
	}

	/**
	 * Prints the three fields in declaration order. For example, with the assigned id unset it
	 * gives "PurchasePackageEvent [userID=u1, serviceCollectionPackageID=p1,
	 * assignedServiceCollectionPackageID=null]".
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PurchasePackageEvent [userID=");
		builder.append(userID);
		builder.append(", serviceCollectionPackageID=");
		builder.append(serviceCollectionPackageID);
		builder.append(", assignedServiceCollectionPackageID=");
		builder.append(assignedServiceCollectionPackageID);
		builder.append("]");
		return builder.toString();
	}

}
