/*
 * Carries one presence update as a plain bean that Gson fills from JSON by reflection: the sender,
 * the service it applies to, when it was posted, the country, location status and timezone, and a
 * presence status with optional text. The accessors only copy values in and out and check nothing,
 * so a key missing from the JSON leaves its object field null.
 */
package com.mellano.fuse.callback.message;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.mellano.hub.common.um.dto.user.LocationStatus;
import com.google.gson.annotations.SerializedName;

/**
 * Presence payload mapped by Gson. The short JSON keys sc, si, presence and txt fill the fields
 * below, as in AutodiscoveryCallback and ContactInfo.
 */
public class Presence implements Callback {

	private static final long serialVersionUID = 1L;

	private String from;
	/**
	 * Gson matches the JSON key given in the annotation, not the Java field name, so renaming the
	 * field keeps the mapping but changing the annotation value breaks it.
	 */
	@SerializedName(value = "sc")
	private ServiceCode serviceCode;
	@SerializedName(value = "si")
	private String serviceID;
	/**
	 * This is a primitive long, so a missing posted date reads back as 0, not null.
	 */
	private long postedDate;
	private String countryCode;
	private LocationStatus locationStatus;
	@SerializedName(value = "presence")
	private PresenceStatus status;
	@SerializedName(value = "txt")
	private String text;
	private String timezone;

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public ServiceCode getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(ServiceCode serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public long getPostedDate() {
		return postedDate;
	}

	public void setPostedDate(long postedDate) {
		this.postedDate = postedDate;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public LocationStatus getLocationStatus() {
		return locationStatus;
	}

	public void setLocationStatus(LocationStatus locationStatus) {
		this.locationStatus = locationStatus;
	}

	public PresenceStatus getStatus() {
		return status;
	}

	public void setStatus(PresenceStatus status) {
		this.status = status;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
}
