package com.mellano.hub.common.eventlogger.command;

import com.mellano.hub.common.eventlogger.request.ELDataRequest;
import com.mellano.hub.common.eventlogger.response.ELDataResponse;

/**
 * This class describes an Event Logger command to assist in discovery, reflection.
 * The details of a command are matching fields defined in Event logger command description annotation {@link ELCommandDescription}
 * for additional information regarding the fields.
 *
 */
public class ELCommandDetails {

	/**
	 * Fields are package-private with no setters, so only same-package code can change them after
	 * construction. They mirror the ELCommandDescription attributes.
	 */
	String name; 
	String key; 
	Class<? extends ELDataRequest> requestType;
	Class<? extends ELDataResponse> responseType; 
	String description;
	String version;
	
	/**
	 * A constructor to build the command details object
	 * 
	 * @param name
	 * @param key
	 * @param requestType
	 * @param responseType
	 * @param description
	 * @param version
	 */
	public ELCommandDetails(String name, String key,
			Class<? extends ELDataRequest> requestType,
			Class<? extends ELDataResponse> responseType, String description,
			String version) {
		super();
		// Values are stored as given with no null checks. Description may be empty, since the
		// annotation defaults it to "".
		this.name = name;
		this.key = key;
		this.requestType = requestType;
		this.responseType = responseType;
		this.description = description;
		this.version = version;
	}
	
	public String getName() {
		return name;
	}
	
	public String getKey() {
		return key;
	}
	
	public Class<? extends ELDataRequest> getRequestType() {
		return requestType;
	}
	
	public Class<? extends ELDataResponse> getResponseType() {
		return responseType;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getVersion() {
		return version;
	}
}
