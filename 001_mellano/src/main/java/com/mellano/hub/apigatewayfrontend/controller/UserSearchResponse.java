/*
 * Gateway response for a user search. It adds a list of user DTOs and a session id to the success
 * flag and error that ApiGatewayResponse holds.
 */
package com.mellano.hub.apigatewayfrontend.controller;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;
import com.mellano.hub.common.apigateway.dto.ServiceError;
import com.mellano.hub.common.um.dto.user.UserSearchDto;

import java.util.List;

public class UserSearchResponse extends ApiGatewayResponse {
    
    private static final long serialVersionUID = 1363702498167346148L;
    
    private List<UserSearchDto> usersList;
    private String sessionID;

    public UserSearchResponse() {
        super();
    }

    public UserSearchResponse(boolean success, ServiceError serviceError) {
        super(success, serviceError);
    }

    /**
     * Delegates with a null ServiceError, for responses that carry only the success flag.
     */
    public UserSearchResponse(boolean success) {
        this(success, null);
    }
    
	public List<UserSearchDto> getUsersList() {
		return usersList;
	}

	public void setUsersList(List<UserSearchDto> usersList) {
		this.usersList = usersList;
	}
	
	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	@Override
    public String toString() {
        // A null list returns the empty string at once, so even the superclass part is not
        // printed.
        if (null == usersList)
            return "";
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" GlobalSearchResponse: ").append("\n");
        // Each user goes on its own line, indented by two tabs and printed with its own toString.
        for (UserSearchDto user : usersList) {
            sb.append("\t\t").append(user).append("\n");
        }
        return sb.toString();
    }

}
