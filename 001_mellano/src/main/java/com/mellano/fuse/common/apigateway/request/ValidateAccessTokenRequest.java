package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;
import net.sf.oval.constraint.ValidateWithMethod;

/**
 * The type Validate access token request.
 */
public class ValidateAccessTokenRequest implements ApiGatewayRequest,
		Serializable {

	/**
	 * The OVal constraints on these fields apply only when a validator runs on the instance.
	 * Neither the builder nor the setters enforce them, so a built request may hold null or empty
	 * values.
	 */
	@NotEmpty
	@NotNull
	private String token;

	/**
	 * apiVersion and language carry no constraints and may be null.
	 */
	private String apiVersion;
	private String language;

	@NotEmpty
	@NotNull
	private String tenantId;

	@NotEmpty
	@NotNull
	private String apiuser;

	@NotEmpty
	@NotNull
	private String apipass;

	@NotEmpty
	@NotNull
	private String callingServicesDomain;

	@NotEmpty
	@NotNull
	private String mssoPassword;

	@NotEmpty
	@NotNull
	private String mssoUserId;

	@NotEmpty
	@NotNull
	private String applicationIdentifier;

	@NotEmpty
	@NotNull
	private String otac;

	@NotEmpty
	@NotNull
	private String deviceId;

	@NotEmpty
	@NotNull
	private String callingServicesHost;
	@NotEmpty
	@NotNull
	private String callingServicesPort;
	@NotEmpty
	@NotNull
	private String xmppHost;
	@NotEmpty
	@NotNull
	private String xmppPort;
	@NotEmpty
	@NotNull
	private String defaultSocialNetworkServiceInstance;

	/**
	 * deviceType is optional and has no constraint.
	 */
	private String deviceType;

	@NotEmpty
	@NotNull
	private String osType;

	/**
	 * Besides being non-empty, appVersion must pass isAppVersionValid, and a failure is reported
	 * under the error code given here. Because ignoreIfNull is false, the check method is invoked
	 * even when the value is null.
	 */
	@NotEmpty
	@NotNull
	@ValidateWithMethod(methodName = "isAppVersionValid", parameterType = String.class, ignoreIfNull = false, errorCode="ValidateAccessTokenApplicationVersionNotSupported")
	private String appVersion;

	/**
	 * isAppVersionValid reads this field, so it must be populated before appVersion is validated.
	 */
	@NotEmpty
	@NotNull
	private String appVersionMinimal;

	@NotEmpty
	@NotNull
	private String authService;

	/**
	 * A Boolean has no emptiness, so only non-null is required, and false is an accepted value.
	 */
	@NotNull
	private Boolean resetDeviceOwner;

	/**
	 * enterMultiDeviceMode and isAllowRegistration are optional and stay null when never set.
	 */
	private Boolean enterMultiDeviceMode;

	private Boolean isAllowRegistration;

	/**
	 * The type Validate access token request builder.
	 */
	public static class Builder {

		private String token;

		private String apiVersion;
		private String language;
		private String tenantId;
		private String apiuser;
		private String apipass;
		private String callingServicesDomain;
		private String callingServicesHost;
		private String callingServicesPort;
		private String xmppHost;
		private String xmppPort;


		private String mssoPassword;
		private String mssoUserId;

		private String applicationIdentifier;
		private String otac;
		private String deviceId;
		private String deviceType;
		private String osType;
		private String appVersion;
		private String appVersionMinimal;
		private String authService;
		private Boolean resetDeviceOwner;
		private Boolean enterMultiDeviceMode;
		private String defaultSocialNetworkServiceInstance;
		private Boolean isAllowRegistration;

		/**
		 * Build validate access token request.
		 *
		 * @return the validate access token request
		 */
		public ValidateAccessTokenRequest build() {

			// Copies the builder's current values without validating them. Each call yields a new
			// request, so later builder calls do not change requests already built.
			ValidateAccessTokenRequest result = new ValidateAccessTokenRequest();
			result.token = this.token;
			result.apiVersion = this.apiVersion;
			result.language = this.language;
			result.tenantId = this.tenantId;
			result.apiuser = this.apiuser;
			result.apipass = this.apipass;
			// Some fields go through the request's setters and others are assigned directly. Both
			// only store the value, so the result is the same.
			result.setCallingServicesDomain(this.callingServicesDomain);
			result.mssoPassword = this.mssoPassword;
			result.mssoUserId = this.mssoUserId;
			result.applicationIdentifier = this.applicationIdentifier;
			result.otac = this.otac;
			result.deviceId = this.deviceId;
			result.deviceType = this.deviceType;
			result.osType = this.osType;
			result.appVersion = this.appVersion;
			result.setAppVersionMinimal(this.appVersionMinimal);
			result.authService = this.authService;
			result.resetDeviceOwner = this.resetDeviceOwner;
			result.setEnterMultiDeviceMode(this.enterMultiDeviceMode);
			result.callingServicesHost = this.callingServicesHost;
			result.callingServicesPort = this.callingServicesPort;
			result.xmppHost = this.xmppHost;
			result.xmppPort = this.xmppPort;
			result.setDefaultSocialNetworkServiceInstance(this.defaultSocialNetworkServiceInstance);
			result.isAllowRegistration = this.isAllowRegistration;

			return result;
		}

		/**
		 * Sets a token.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder token(String value) {
			this.token = value;
			return this;
		}

		/**
		 * Api version builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder apiVersion(String value) {
			this.apiVersion = value;
			return this;
		}

		/**
		 * Language builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder language(String value) {
			this.language = value;
			return this;
		}

		/**
		 * Tenant id builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder tenantId(String value) {
			this.tenantId = value;
			return this;
		}

		/**
		 * Apiuser builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder apiuser(String value) {
			this.apiuser = value;
			return this;
		}

		/**
		 * Apipass builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder apipass(String value) {
			this.apipass = value;
			return this;
		}

		/**
		 * Msso password builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder mssoPassword(String value) {
			this.mssoPassword = value;
			return this;
		}

		/**
		 * Msso user id builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder mssoUserId(String value) {
			this.mssoUserId = value;
			return this;
		}

		/**
		 * Application identifier builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder applicationIdentifier(String value) {
			this.applicationIdentifier = value;
			return this;
		}

		/**
		 * Otac builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder otac(String value) {
			this.otac = value;
			return this;
		}

		/**
		 * Device id builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder deviceId(String value) {
			this.deviceId = value;
			return this;
		}

		/**
		 * Device type builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder deviceType(String value) {
			this.deviceType = value;
			return this;
		}

		/**
		 * Os type builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder osType(String value) {
			this.osType = value;
			return this;
		}

		/**
		 * App version builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder appVersion(String value) {
			this.appVersion = value;
			return this;
		}

		/**
		 * App version minimal builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder appVersionMinimal(String value) {
			this.appVersionMinimal = value;
			return this;
		}

		/**
		 * Auth service builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder authService(String value) {
			this.authService = value;
			return this;
		}

		/**
		 * Reset device owner builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder resetDeviceOwner(Boolean value) {
			this.resetDeviceOwner = value;
			return this;
		}

		public Builder enterMultiDeviceMode(Boolean value) {
			this.enterMultiDeviceMode = value;
			return this;
		}

		/**
		 * Callling services domain builder.
		 *
		 * @param callingServicesDomain the value
		 * @return the builder
		 */
		public Builder callingServicesDomain(String callingServicesDomain) {
			this.callingServicesDomain = callingServicesDomain;
			return this;
		}

		/**
		 * Callling services host
		 *
		 * @param callingServicesHost the value
		 * @return the builder
		 */
		public Builder callingServicesHost(String callingServicesHost) {
			this.callingServicesHost = callingServicesHost;
			return this;
		}

		/**
		 * Callling services port
		 *
		 * @param callingServicesPort the value
		 * @return the builder
		 */
		public Builder callingServicesPort(String callingServicesPort) {
			this.callingServicesPort = callingServicesPort;
			return this;
		}

		/**
		 * Xmpp host
		 *
		 * @param xmppHost the value
		 * @return the builder
		 */
		public Builder xmppHost(String xmppHost) {
			this.xmppHost = xmppHost;
			return this;
		}

		/**
		 * Xmpp port
		 *
		 * @param xmppPort the value
		 * @return the builder
		 */
		public Builder xmppPort(String xmppPort) {
			this.xmppPort = xmppPort;
			return this;
		}

		/**
		 * Default S-N services instance
		 *
		 * @param defaultSocialNetworkServiceInstance the value
		 * @return the builder
		 */
		public Builder defaultSocialNetworkServiceInstance(String defaultSocialNetworkServiceInstance) {
			this.defaultSocialNetworkServiceInstance = defaultSocialNetworkServiceInstance;
			return this;
		}

		/**
		 * Unlike the fluent methods, this and setEnterMultiDeviceMode return void and cannot be
		 * chained. In a chain, use appVersionMinimal(...) or enterMultiDeviceMode(...).
		 */
		public void setAppVersionMinimal(String appVersionMinimal) {
			this.appVersionMinimal = appVersionMinimal;
		}

		public String getAppVersionMinimal() {
			return appVersionMinimal;
		}

		public void setEnterMultiDeviceMode(Boolean enterMultiDeviceMode) {
			this.enterMultiDeviceMode = enterMultiDeviceMode;
		}

		public Boolean getEnterMultiDeviceMode() {
			return enterMultiDeviceMode;
		}

        /**
         * Allow registration
         *
         * @param isAllowRegistration the value
         * @return the builder
         */
        public Builder isAllowRegistration(Boolean isAllowRegistration) {
            this.isAllowRegistration = isAllowRegistration;
            return this;
        }
	}

	/**
	 * Gets key.
	 *
	 * @return the key
	 */
	@Override
	public String getKey() {
		// This key names the request type and does not depend on any field value.
		return "VALIDATE_ACCESS_TOKEN";
	}

	/**
	 * Sets token.
	 *
	 * @param token the token
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Gets token.
	 *
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * Gets apiuser.
	 *
	 * @return the apiuser
	 */
	public String getApiuser() {
		return apiuser;
	}

	/**
	 * Sets apiuser.
	 *
	 * @param apiuser the apiuser
	 */
	public void setApiuser(String apiuser) {
		this.apiuser = apiuser;
	}

	/**
	 * Gets apipass.
	 *
	 * @return the apipass
	 */
	public String getApipass() {
		return apipass;
	}

	/**
	 * Sets apipass.
	 *
	 * @param apipass the apipass
	 */
	public void setApipass(String apipass) {
		this.apipass = apipass;
	}

	/**
	 * Sets tenant id.
	 *
	 * @param tenantId the tenant id
	 */
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * Gets tenant id.
	 *
	 * @return the tenant id
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * Gets msso password.
	 *
	 * @return the msso password
	 */
	public String getMssoPassword() {
		return mssoPassword;
	}

	/**
	 * Sets msso password.
	 *
	 * @param mssoPassword the msso password
	 */
	public void setMssoPassword(String mssoPassword) {
		this.mssoPassword = mssoPassword;
	}

	/**
	 * Gets msso user id.
	 *
	 * @return the msso user id
	 */
	public String getMssoUserId() {
		return mssoUserId;
	}

	/**
	 * Sets msso user id.
	 *
	 * @param mssoUserId the msso user id
	 */
	public void setMssoUserId(String mssoUserId) {
		this.mssoUserId = mssoUserId;
	}

	/**
	 * Gets application identifier.
	 *
	 * @return the application identifier
	 */
	public String getApplicationIdentifier() {
		return applicationIdentifier;
	}

	/**
	 * Sets application identifier.
	 *
	 * @param applicationIdentifier the application identifier
	 */
	public void setApplicationIdentifier(String applicationIdentifier) {
		this.applicationIdentifier = applicationIdentifier;
	}

	/**
	 * Gets otac.
	 *
	 * @return the otac
	 */
	public String getOtac() {
		return otac;
	}

	/**
	 * Sets otac.
	 *
	 * @param otac the otac
	 */
	public void setOtac(String otac) {
		this.otac = otac;
	}

	/**
	 * Gets device type.
	 *
	 * @return the device type
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Sets device type.
	 *
	 * @param deviceType the device type
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * Gets os type.
	 *
	 * @return the os type
	 */
	public String getOsType() {
		return osType;
	}

	/**
	 * Sets os type.
	 *
	 * @param osType the os type
	 */
	public void setOsType(String osType) {
		this.osType = osType;
	}

	/**
	 * Gets app version.
	 *
	 * @return the app version
	 */
	public String getAppVersion() {
		return appVersion;
	}

	/**
	 * Sets app version.
	 *
	 * @param appVersion the app version
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * Gets auth service.
	 *
	 * @return the auth service
	 */
	public String getAuthService() {
		return authService;
	}

	/**
	 * Sets auth service.
	 *
	 * @param authService the auth service
	 */
	public void setAuthService(String authService) {
		this.authService = authService;
	}

	/**
	 * Sets device id.
	 *
	 * @param deviceId the device id
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * Gets device id.
	 *
	 * @return the device id
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Sets whether the owner of the specified device is reset.
	 *
	 * @param resetDeviceOwner to set a new owner - set <b>true</b>,
	 *                         otherwise - set <b>false</b>
	 */
	public void setResetDeviceOwner(Boolean resetDeviceOwner) {
		this.resetDeviceOwner = resetDeviceOwner;
	}

	/**
	 * Gets whether the owner of the specified device is reset.
	 *
	 * @return the reset device owner flag
	 */
	public Boolean getResetDeviceOwner() {
		return resetDeviceOwner;
	}

	/**
	 * Sets api version.
	 *
	 * @param apiVersion the api version
	 */
	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	/**
	 * Gets api version.
	 *
	 * @return the api version
	 */
	public String getApiVersion() {
		return apiVersion;
	}

	/**
	 * Sets language.
	 *
	 * @param language the language
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Gets language.
	 *
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Sets calling services domain.
	 *
	 * @param callingServicesDomain the calling services domain
	 */
	public void setCallingServicesDomain(String callingServicesDomain) {
		this.callingServicesDomain = callingServicesDomain;
	}

	/**
	 * Gets calling services domain.
	 *
	 * @return the calling services domain
	 */
	public String getCallingServicesDomain() {
		return callingServicesDomain;
	}

	/**
	 * Gets calling services host.
	 *
	 * @return the calling services host
	 */
	public String getCallingServicesHost() {
		return callingServicesHost;
	}

	/**
	 * Sets calling services host.
	 *
	 * @param callingServicesHost the calling services host
	 */
	public void setCallingServicesHost(String callingServicesHost) {
		this.callingServicesHost = callingServicesHost;
	}

	/**
	 * Gets calling services port.
	 *
	 * @return the calling services port
	 */
	public String getCallingServicesPort() {
		return callingServicesPort;
	}

	/**
	 * Sets calling services port.
	 *
	 * @param callingServicesPort the calling services port
	 */
	public void setCallingServicesPort(String callingServicesPort) {
		this.callingServicesPort = callingServicesPort;
	}

	/**
	 * Gets xmpp host.
	 *
	 * @return the xmpp host
	 */
	public String getXmppHost() {
		return xmppHost;
	}

	/**
	 * Sets xmpp host.
	 *
	 * @param xmppHost the xmpp host
	 */
	public void setXmppHost(String xmppHost) {
		this.xmppHost = xmppHost;
	}

	/**
	 * Gets xmpp port.
	 *
	 * @return the xmpp port
	 */
	public String getXmppPort() {
		return xmppPort;
	}

	/**
	 * Sets xmpp port.
	 *
	 * @param xmppPort the xmpp port
	 */
	public void setXmppPort(String xmppPort) {
		this.xmppPort = xmppPort;
	}

	/**
	 * Sets default social network service instance.
	 *
	 * @param defaultSocialNetworkServiceInstance the default social network service instance
	 */
	public void setDefaultSocialNetworkServiceInstance(String defaultSocialNetworkServiceInstance) {
		this.defaultSocialNetworkServiceInstance = defaultSocialNetworkServiceInstance;
	}

	/**
	 * Gets default social network service instance.
	 *
	 * @return the default social network service instance
	 */
	public String getDefaultSocialNetworkServiceInstance() {
		return defaultSocialNetworkServiceInstance;
	}

	/**
	 * verify if the app version is valid
	 * @param appVersion Current client app version
	 * @return true if valid
	 */
	public boolean isAppVersionValid(String appVersion) {
		// A null appVersion returns false. Only
		// dot-separated runs of digits pass: "1.2", "10" and "1.02" are accepted, while
		// "1.2-beta", "1..2", ".1" and "" return false before any numeric comparison.
		if (appVersion == null || !appVersion.matches("[0-9]+(\\.[0-9]+)*")) {
			return false;
		}
		// appVersionMinimal must be set, non-null and made only of digits and dots here. Unlike
		// appVersion, it is split and parsed without the format check.
		String[] clientParts = appVersion.split("\\.");
		String[] serverParts   = appVersionMinimal.split("\\.");
		// The loop covers the longer of the two versions and treats missing trailing parts as
		// zero, so client "1.2" against minimal "1.2.0" compares equal and passes.
		int length = Math.max(clientParts.length, serverParts.length);
		for (int i = 0; i < length; i++) {
			// Parts compare as numbers, not text. Client "2.10" against minimal "2.9" gives 10 > 9
			// and passes, and leading zeros do not matter, so "1.05" equals "1.5".
			int clientPart = i < clientParts.length ? Integer.parseInt(clientParts[i]) : 0;
			int serverPart   = i < serverParts.length ? Integer.parseInt(serverParts[i]) : 0;
			// The first part that differs decides the result and later parts are never examined.
			// For example, "1.9" against "2.0" fails on 1 < 2, and "3.0" against "2.99.99" passes
			// on 3 > 2.
			if (clientPart < serverPart)
				return false;
			if (clientPart > serverPart)
				return true;
		}
		// All parts are equal, so the client is exactly at the minimum, which is accepted.
		return true;
	}

	public void setAppVersionMinimal(String appVersionMinimal) {
		this.appVersionMinimal = appVersionMinimal;
	}

	public String getAppVersionMinimal() {
		return appVersionMinimal;
	}

	@Override
	public String toString() {
		// Returns a fixed label, so toString prints none of the field values, including apipass,
		// mssoPassword and token.
		return "VALIDATE_ACCESS_TOKEN_REQUEST";
	}

	public void setEnterMultiDeviceMode(Boolean enterMultiDeviceMode) {
		this.enterMultiDeviceMode = enterMultiDeviceMode;
	}

	public Boolean getEnterMultiDeviceMode() {
		return enterMultiDeviceMode;
	}

    /**
     * Returns the wrapper type, so null means the flag was never set, and unboxing it directly
     * throws a NullPointerException.
     */
    public Boolean isAllowRegistration() {
        return isAllowRegistration;
    }

    public void setIsAllowRegistration(Boolean isAllowRegistration) {
        this.isAllowRegistration = isAllowRegistration;
    }

}
