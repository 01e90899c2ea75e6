/*
 * Serializable holder for a user's Services settings; toString prints the nested Services through
 * that class's own toString, so the output is only as detailed as Services makes it.
 */
package com.mellano.fuse.common.apiinvoker.dto;

import com.mellano.fuse.common.apiinvoker.dto.request.Services;

import java.io.Serializable;

public class UserSettings implements Serializable{

	private static final long serialVersionUID = 3002437007547560708L;
	private Services services;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UserSettings [services=");
		builder.append(services);
		builder.append("]");
		return builder.toString();
	}
	public Services getServices() {
		return services;
	}
	public void setServices(Services services) {
		this.services = services;
	}

	
	
}
