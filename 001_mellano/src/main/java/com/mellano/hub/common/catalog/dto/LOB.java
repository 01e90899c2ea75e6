/*
 * Fixed set of LOB codes, each with a display name. getName returns that display name, not name();
 * for example, PMT gives "Payment" and CL gives "CL".
 */
package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;

public enum LOB implements Serializable{
	PMT("Payment"),
	ADS("Advertisement"),
	NA("Network Abstraction"),
	APP("Applications"),
	DA("Device Abstraction"),
	CL("CL"),
	INTERNAL("INTERNAL");
	
	private String name;
	

	LOB(String name) {
		this.name = name;
	}
	
	public String getName(){
		return name;
	};
		
	

}
