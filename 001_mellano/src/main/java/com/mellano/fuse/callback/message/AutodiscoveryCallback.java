/*
 * Gson-bound autodiscovery payload. It carries the service code and service id as raw strings
 * under the short keys "sc" and "si", and the matched clients under "contacts".
 */
package com.mellano.fuse.callback.message;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class AutodiscoveryCallback implements Callback {

	private static final long serialVersionUID = 288544758501171281L;
	/**
	 * Kept as a String, so the ServiceCodeDeserializer registered for ServiceCode does not apply
	 * to it.
	 */
	@SerializedName(value = "sc")
	private String serviceCode;
	@SerializedName(value = "si")
	private String serviceID;

	@SerializedName(value = "contacts")
	private Collection<MatchedFuseClient> matchedClient;

	/**
	 * Leaves all three fields null.
	 */
	public AutodiscoveryCallback() {
		// Empty constructor.
	}

	/**
	 * Sets only the client collection, storing the given reference as is; the code and id stay
	 * null.
	 */
	public AutodiscoveryCallback(Collection<MatchedFuseClient> matchedFuseClient) {
		this.matchedClient = matchedFuseClient;
	}

	/**
	 * @return matchedClient
	 */
	public Collection<MatchedFuseClient> getMatchedClient() {
		return matchedClient;
	}

	public void setMatchedClient(Collection<MatchedFuseClient> matchedClient) {
		this.matchedClient = matchedClient;
	}

	/**
	 * @return serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(final String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * @return serviceID
	 */
	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(final String serviceID) {
		this.serviceID = serviceID;
	}

}
