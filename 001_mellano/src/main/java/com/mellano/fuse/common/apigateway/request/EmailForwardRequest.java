/*
 * Payload with one email-forward string that OVal constraints require to be non-null and
 * non-empty, checked only when an OVal validator runs.
 */
package com.mellano.fuse.common.apigateway.request;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class EmailForwardRequest {
	
	public EmailForwardRequest()
    {       
    }
	
	@NotEmpty 
	@NotNull
    private String emailForward;
    
    public void setEmailForward(String emailForward)
    {
        this.emailForward = emailForward;
    }

    public String getEmailForward()
    {
        return emailForward;
    }

}
