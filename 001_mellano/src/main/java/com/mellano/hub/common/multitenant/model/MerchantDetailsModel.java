package com.mellano.hub.common.multitenant.model;

/**
 * The Class MerchantDetailsModel.
 */
public class MerchantDetailsModel {

	/** The external id. */
	private String externalId;

	/**
	 * Gets the external id.
	 * 
	 * @return the external id
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * Sets the external id.
	 * 
	 * @param externalId
	 *		the external id
	 */
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

}
