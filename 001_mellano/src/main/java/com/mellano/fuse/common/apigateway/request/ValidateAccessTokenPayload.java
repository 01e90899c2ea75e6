/*
 * Payload for validating an access token, whose fields carry OVal constraints checked only when an
 * OVal validator runs on it. Six strings must be non-null and non-empty, and resetDeviceOwner must
 * be non-null. deviceType, enterMultiDeviceMode and isAllowRegistration carry no constraint.
 */
package com.mellano.fuse.common.apigateway.request;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

/**
 * Payload of a request to validate an access token. Fields carry their validation constraints.
 */
public class ValidateAccessTokenPayload
{

    @NotEmpty @NotNull
    private String token;

    @NotEmpty @NotNull
    private String otac;

    @NotEmpty @NotNull
    private String deviceId;

    /**
     * No constraint, so null or an empty string passes validation.
     */
    private String deviceType;
    
    @NotEmpty @NotNull
    private String osType;

    @NotEmpty @NotNull
    private String appVersion;

    @NotEmpty @NotNull
    private String authService;

    @NotNull
    private Boolean resetDeviceOwner;

    /**
     * Boxed and unconstrained, so null is allowed and stands apart from false.
     */
    private Boolean enterMultiDeviceMode;

    /**
     * Boxed and unconstrained; it stays null until setIsAllowRegistration is called.
     */
    private Boolean isAllowRegistration;


    public void setToken(final String token)
    {
        this.token = token;
    }


    public String getToken()
    {
        return token;
    }


    public void setOtac(final String otac)
    {
        this.otac = otac;
    }


    public String getOtac()
    {
        return otac;
    }


    public String getDeviceType()
    {
        return deviceType;
    }


    public void setDeviceType(final String deviceType)
    {
        this.deviceType = deviceType;
    }


    public String getOsType()
    {
        return osType;
    }


    public void setOsType(final String osType)
    {
        this.osType = osType;
    }


    public String getAppVersion()
    {
        return appVersion;
    }


    public void setAppVersion(final String appVersion)
    {
        this.appVersion = appVersion;
    }


    public String getAuthService()
    {
        return authService;
    }


    public void setAuthService(final String authService)
    {
        this.authService = authService;
    }


    public void setResetDeviceOwner(final Boolean resetDeviceOwner)
    {
        this.resetDeviceOwner = resetDeviceOwner;
    }


    public Boolean getResetDeviceOwner()
    {
        return resetDeviceOwner;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setEnterMultiDeviceMode(final Boolean enterMultiDeviceMode) {
        this.enterMultiDeviceMode = enterMultiDeviceMode;
    }

    public Boolean getEnterMultiDeviceMode() {
        return enterMultiDeviceMode;
    }

    public void setIsAllowRegistration(final Boolean isAllowRegistration) {
        this.isAllowRegistration = isAllowRegistration;
    }

    /**
     * Returns the boxed value, which is null if never set, so unboxing it to boolean would then
     * throw NullPointerException.
     */
    public Boolean isAllowRegistration() {
        return isAllowRegistration;
    }
}
