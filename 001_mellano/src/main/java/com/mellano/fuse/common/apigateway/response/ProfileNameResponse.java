package com.mellano.fuse.common.apigateway.response;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;
import com.mellano.hub.common.apigateway.dto.ServiceError;
import com.mellano.hub.common.apigateway.dto.ServiceWarning;

/**
 * Call response for ProfileManager call to get the profile name
 *
 */
public class ProfileNameResponse extends ApiGatewayResponse {

	private String name;
	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -5009195191674935250L;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/* Default Constructor  */
	public ProfileNameResponse(){  super();  }
	
	/**
	 * Parametric Constructor
	 * for creating ProfileNameResponse with success flag and error
	 * @param success
	 * @param serviceError
	 */
	public ProfileNameResponse(boolean success, ServiceError serviceError) {
		// Constructors only forward to the superclass; the name must be set separately and is null
		// until then.
		super(success,serviceError);
		
	}
	public ProfileNameResponse(boolean success, ServiceError serviceError,ServiceWarning serviceWarning) {
		super(success,serviceError,serviceWarning);
		
	}

	
	/**
	 * Parametric Constructor 
	 * for creating ProfileNameResponse with only 1 param
	 *   
	 * @param success
	 * 
	 */
	public ProfileNameResponse(boolean success) {
		super(success);
	}

}
