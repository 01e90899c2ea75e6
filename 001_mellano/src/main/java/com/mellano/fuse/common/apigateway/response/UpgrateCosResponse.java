/*
 * Gateway response for a class-of-service update. It records whether the user exists, an NDP error
 * code, the fuse user id, a reference code and the update request parameters. Each of these is
 * held in a package-visible field with its own getter and setter, and nothing checks one field
 * against another.
 */
package com.mellano.fuse.common.apigateway.response;

import com.mellano.fuse.common.ndp.NDPErrorCodes;
import com.mellano.fuse.communication.exchangedata.ClassOfService;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

public class UpgrateCosResponse extends ApiGatewayResponse{
	private static final long serialVersionUID = 3205537622412825916L;
	/**
	 * Primitive, so an unset response reports false and cannot be told apart from a user reported
	 * as missing.
	 */
	boolean userExist ;
	NDPErrorCodes errorCode;
	String fuseId;    // the fuse user Id
	String referenceCode;
	ClassOfService.UpdateClassOfServiceRequestParams updateClassOfServiceRequest;
		
	public boolean isUserExist() {
		return userExist;
	}
	public void setUserExist(boolean userExist) {
		this.userExist = userExist;
	}
	
	public String getFuseId() {
		return fuseId;
	}
	public void setFuseId(String fuseId) {
		this.fuseId = fuseId;
	}	
	public ClassOfService.UpdateClassOfServiceRequestParams getUpdateClassOfServiceRequest() {
		return updateClassOfServiceRequest;
	}
	public void setUpdateClassOfServiceRequest(
			ClassOfService.UpdateClassOfServiceRequestParams updateClassOfServiceRequest) {
		this.updateClassOfServiceRequest = updateClassOfServiceRequest;
	}
	
	
	
	public NDPErrorCodes getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(NDPErrorCodes errorCode) {
		this.errorCode = errorCode;
	}
	
	
	
	public String getReferenceCode() {
		return referenceCode;
	}
	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}
	/**
	 * Prints only the five fields of this class. Unlike ProfileImageResponse, it does not append
	 * super.toString(), so the inherited success and error state never appears in the output.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpgrateCosResponse [userExist=");
		builder.append(userExist);
		builder.append(", errorCode=");
		builder.append(errorCode);
		builder.append(", fuseId=");
		builder.append(fuseId);
		builder.append(", referenceCode=");
		builder.append(referenceCode);
		builder.append(", updateClassOfServiceRequest=");
		builder.append(updateClassOfServiceRequest);
		builder.append("]");
		return builder.toString();
	}
	
	
	

	
}
