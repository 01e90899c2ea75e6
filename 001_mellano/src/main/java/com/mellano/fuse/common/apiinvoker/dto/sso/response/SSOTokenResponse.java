/*
 * Holds an SSO token together with its login id, SSO id, creation time and validity period, all as
 * strings.
 */
package com.mellano.fuse.common.apiinvoker.dto.sso.response;

public class SSOTokenResponse {
	/**
	 * These fields are package-private rather than private, so other classes in this package can
	 * read and write them directly.
	 */
	String loginId;
	String ssoId;
	String ssoToken;
	/**
	 * The time and the period stay unparsed strings, and no unit or format is checked here.
	 */
	String tokenCreationTime;
	String validityPeriod;
	
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getSsoId() {
		return ssoId;
	}
	public void setSsoId(String ssoId) {
		this.ssoId = ssoId;
	}
	public String getSsoToken() {
		return ssoToken;
	}
	public void setSsoToken(String ssoToken) {
		this.ssoToken = ssoToken;
	}
	public String getTokenCreationTime() {
		return tokenCreationTime;
	}
	public void setTokenCreationTime(String tokenCreationTime) {
		this.tokenCreationTime = tokenCreationTime;
	}
	public String getValidityPeriod() {
		return validityPeriod;
	}
	public void setValidityPeriod(String validityPeriod) {
		this.validityPeriod = validityPeriod;
	}
	@Override
	public String toString() {
		// The token prints as **** when set and as null when absent, so the text shows only
		// whether a token exists.
		return "SSOTokenResponse [loginId=" + loginId + ", ssoId=" + ssoId
				+ ", ssoToken=" + (ssoToken == null ? null : "****") + ", tokenCreationTime="
				+ tokenCreationTime + ", validityPeriod=" + validityPeriod
				+ "]";
	}
}
