package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

/**
 * Request keyed VALIDATE_SSO_TOKEN. All five fields must be non-null and non-empty when an OVal
 * validator runs, but neither the builder nor the setters enforce this.
 */
public class ValidateSSORequest implements ApiGatewayRequest,
		Serializable {

	@NotEmpty
	@NotNull
	private String deviceChanel;

	@NotEmpty
	@NotNull
	private String tenantId;

	@NotEmpty
	@NotNull
	private String loginID;

	@NotEmpty
	@NotNull
	private String ssoID;

	@NotEmpty
	@NotNull
	private String ssoToken;

	/**
	 * The type Validate SSO request builder.
	 */
	public static class Builder {

		private String tenantId;

		private String deviceChanel;
				
		private String loginID;
		
		private String ssoID;
		private String ssoToken;

		/**
		 * Build validate SSO request.
		 *
		 * @return the validate SSO request
		 */
		public ValidateSSORequest build() {

			// Copies the builder's current values as they are. Unset fields stay null in the
			// result, and each call yields a new request.
			ValidateSSORequest result = new ValidateSSORequest();
			result.tenantId = this.tenantId;
			result.deviceChanel = this.deviceChanel;
			result.loginID = this.loginID;
			result.ssoID = this.ssoID;
			result.ssoToken = this.ssoToken;
			return result;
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
		 * DeviceChanel builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder deviceChanel(String value) {
			this.deviceChanel = value;
			return this;
		}

		/**
		 * LoginID builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder loginID(String value) {
			this.loginID = value;
			return this;
		}

		/**
		 * SSOID builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder ssoID(String value) {
			this.ssoID = value;
			return this;
		}
		
		/**
		 * SSOToken builder.
		 *
		 * @param value the value
		 * @return the builder
		 */
		public Builder ssoToken(String value) {
			this.ssoToken = value;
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
		return "VALIDATE_SSO_TOKEN";
	}

	public String getDeviceChanel() {
		return deviceChanel;
	}

	public void setDeviceChanel(String deviceChanel) {
		this.deviceChanel = deviceChanel;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	public String getSsoID() {
		return ssoID;
	}

	public void setSsoID(String ssoID) {
		this.ssoID = ssoID;
	}

	public String getSsoToken() {
		return ssoToken;
	}

	public void setSsoToken(String ssoToken) {
		this.ssoToken = ssoToken;
	}
}
