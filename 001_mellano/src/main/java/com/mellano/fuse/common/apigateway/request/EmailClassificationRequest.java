/*
 * Payload with one classification string that OVal constraints require to be non-null and
 * non-empty, checked only when an OVal validator runs on it.
 */
package com.mellano.fuse.common.apigateway.request;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class EmailClassificationRequest {
	
	public EmailClassificationRequest()
    {       
    }
	
	@NotEmpty 
	@NotNull
    private String classification;
    
    public void setClassification(String classification)
    {
        this.classification = classification;
    }

    public String getClassification()
    {
        return classification;
    }

}
