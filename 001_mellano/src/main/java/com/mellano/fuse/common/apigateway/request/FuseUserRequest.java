/*
 * Gateway request tied to one fuse user id, with a key set at construction or later through
 * setKey. The one-argument constructor leaves the key null, so getKey returns null until setKey is
 * called.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

/**
 * Request bound to a specific fuse user, with a settable request key.
 */
public class FuseUserRequest implements Serializable, ApiGatewayRequest
{
    private static final long serialVersionUID = -7398097068618398505L;
    private String key;

    
    public FuseUserRequest(String fuseUserID) {
        this.fuseUserID = fuseUserID;
    }
    
    public FuseUserRequest(String key, String fuseUserID) {
        
        // The key is set through the public setKey, so a subclass override of it runs here, before
        // the subclass fields are initialized.
        setKey(key);
        this.fuseUserID = fuseUserID;
    }

    private String fuseUserID;

    @Override
    public String getKey()
    {
        return key;
    }

    public String getFuseUserID()
    {
        return fuseUserID;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

}
