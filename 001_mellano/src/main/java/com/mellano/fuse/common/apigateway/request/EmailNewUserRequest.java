/*
 * Payload with one new user id that OVal constraints require to be non-null and non-empty, checked
 * only when an OVal validator runs.
 */
package com.mellano.fuse.common.apigateway.request;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class EmailNewUserRequest {
	
	public EmailNewUserRequest()
    {       
    }
	
	@NotEmpty 
	@NotNull
    private String newUserId;
    
    public void setNewUserId(String newUserId)
    {
        this.newUserId = newUserId;
    }

    public String getNewUserId()
    {
        return newUserId;
    }

}
