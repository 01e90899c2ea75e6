/*
 * Payload with one product id that OVal constraints require to be non-null and non-empty, checked
 * only when an OVal validator runs.
 */
package com.mellano.fuse.common.apigateway.request;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class EmailProductIdRequest {
	
	public EmailProductIdRequest()
    {       
    }
	
	@NotEmpty 
	@NotNull
    private String productId;
    
    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public String getProductId()
    {
        return productId;
    }

}
