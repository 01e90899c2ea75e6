/*
 * Abstract base for requests that carry an API user, an API password and a user name, built on
 * BasicApiRequest. The OVal @NotNull and @NotEmpty marks are checked only when an OVal validator
 * runs on the object; neither the setters nor the three-argument constructor reject null or empty
 * values.
 */
package com.mellano.fuse.common.apiinvoker.dto.call.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public abstract class BasicRestCallingServicesRequest extends BasicApiRequest{
	private @NotNull @NotEmpty String 	apiuser;
	private @NotNull @NotEmpty String 	apipass;
	private @NotNull @NotEmpty String 	user;
	
	public String getApiuser() {
		return apiuser;
	}

	public void setApiuser(String apiuser) {
		this.apiuser = apiuser;
	}

	public String getApipass() {
		return apipass;
	}

	public void setApipass(String apipass) {
		this.apipass = apipass;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
	
	public BasicRestCallingServicesRequest(){
		
	}
	
	public BasicRestCallingServicesRequest(String apiuser, String apipass, String user){
		this.apiuser = apiuser;
		this.apipass = apipass;
		this.user = user;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BasicRestCallingServicesRequest [apiuser=");
		builder.append(apiuser);
		builder.append(", apipass=");
		// apipass and user go through the inherited maskForLog before printing, while apiuser is
		// printed as is.
		builder.append(maskForLog(apipass));
		builder.append(", user=");
		builder.append(maskForLog(user));
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
