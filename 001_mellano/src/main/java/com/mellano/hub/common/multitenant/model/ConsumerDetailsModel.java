package com.mellano.hub.common.multitenant.model;

import java.util.Map;

/**
 * The Class ConsumerDetailsModel.
 */
public class ConsumerDetailsModel {
	
	/** The External IDM Details. */
	private Map<String, String> externalIDMDetails;

	/**
	 * Gets the external IDM details.
	 * 
	 * @return the external IDM details
	 */
	public Map<String, String> getExternalIDMDetails() {
		return externalIDMDetails;
	}

	/**
	 * Sets the external IDM details.
	 * 
	 * @param externalIDMDetails
	 *		the external IDM details
	 */
	public void setExternalIDMDetails(Map<String, String> externalIDMDetails) {
		// The map is kept by reference, so later changes made by the caller show through the
		// getter.
		this.externalIDMDetails = externalIDMDetails;
	}

}
