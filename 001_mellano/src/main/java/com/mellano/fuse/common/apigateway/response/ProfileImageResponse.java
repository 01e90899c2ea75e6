package com.mellano.fuse.common.apigateway.response;

import com.mellano.fuse.common.fm.BinaryFile;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;
import com.mellano.hub.common.apigateway.dto.ServiceError;
import com.mellano.hub.common.apigateway.dto.ServiceWarning;

/**
 * Call response for ProfileManager call to get the profile image
 */
public class ProfileImageResponse extends ApiGatewayResponse {
		
	
	/**
	 * Stays null unless setBinaryFile is called; none of the constructors set it.
	 */
	private BinaryFile binaryFile ;
	
	/**
	 * Changing this value stops previously serialized instances from deserializing into this
	 * class.
	 */
	private static final long serialVersionUID = -4261175220183899090L;

	/* Default Constructor  */
	
	public ProfileImageResponse(){
		super();
	}
	
	/**
	 * Parametric Constructor
	 * for creating ProfileImageResponse with success flag and error
	 * @param success : SUCESSS / FILURE
	 * @param serviceError
	 */
	
	public ProfileImageResponse(boolean success, ServiceError serviceError) {
		
		super(success,serviceError);
		
	}
	
	public ProfileImageResponse(boolean success, ServiceError serviceError,ServiceWarning serviceWarning) {
		
		super(success,serviceError,serviceWarning);
		
	}

	
	/**
	 * Parametric Constructor 
	 * for creating ProfileImageResponse with only 1 param
	 *   
	 * @param success
	 * 
	 */
	public ProfileImageResponse(boolean success) {
		super(success);
	}
	
	public void setBinaryFile (BinaryFile binaryFile){
		this.binaryFile = binaryFile;
	}
	
	public BinaryFile getBinaryFile (){
		return binaryFile;
	}
	
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		// A null binaryFile prints as "null", and the superclass text always follows, so both
		// parts appear in one line.
		sb.append("ProfileImageResponse: [BinaryFile: " + binaryFile + "] -- ").
			append(super.toString());
		
		return sb.toString();
	}

}
