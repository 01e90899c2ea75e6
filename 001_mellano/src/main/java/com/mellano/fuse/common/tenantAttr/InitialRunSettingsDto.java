/*
 * Holds the settings a client reads on its first run: splash screen time, minimal app versions per
 * platform, a download link, texts for sharing and forced upgrade, a feedback address and terms.
 * Every field except termsAndConditions starts with a default, and each getter and setter reads or
 * writes its field directly with no checks.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;

public class InitialRunSettingsDto  implements Serializable {
	/**
	 * Stored as a double, so fractional values such as 2.5 are kept.
	 */
	private double splashScreenTime = 5.0;
	/**
	 * Version strings are stored as plain text; nothing here parses or compares them.
	 */
	private String androidMinimalApplicationVersion = "0.1.0";
	private String iOSMinimalApplicationVersion = "0.1.0";
	private String applicationDownloadUrl = "http://app-download.example";
	private String textForTweetImage = "Sent from my LoopMe app.";
	private String forseUpgradeMessage = "This current version of LoopMe is outdated and no longer functional. Please kindly upgrade to the latest version.";
	private String leaveFeedbackEmail = "Don't change it in MongoDB !!!!!";
	/**
	 * Has no default, so it stays null until a setter or a TenantAttributes constructor taking
	 * terms fills it.
	 */
	private String termsAndConditions;
	
	

	public String getLeaveFeedbackEmail() {
		return leaveFeedbackEmail;
	}
	public void setLeaveFeedbackEmail(String leaveFeedbackEmail) {
		this.leaveFeedbackEmail = leaveFeedbackEmail;
	}
	public String getTermsAndConditions() {
		return termsAndConditions;
	}
	public void setTermsAndConditions(String termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}
	public void setSplashScreenTime(double splashScreenTime) {
		this.splashScreenTime = splashScreenTime;
	}
	public double getSplashScreenTime() {
		return splashScreenTime;
	}
	public void setTextForTweetImage(String textForTweetImage) {
		this.textForTweetImage = textForTweetImage;
	}
	public String getTextForTweetImage() {
		return textForTweetImage;
	}
	public void setApplicationDownloadUrl(String applicationDownloadUrl) {
		this.applicationDownloadUrl = applicationDownloadUrl;
	}
	public String getApplicationDownloadUrl() {
		return applicationDownloadUrl;
	}
	public String getAndroidMinimalApplicationVersion() {
		return androidMinimalApplicationVersion;
	}
	public void setAndroidMinimalApplicationVersion(
			String androidMinimalApplicationVersion) {
		this.androidMinimalApplicationVersion = androidMinimalApplicationVersion;
	}
	public String getiOSMinimalApplicationVersion() {
		return iOSMinimalApplicationVersion;
	}
	public void setiOSMinimalApplicationVersion(String iOSMinimalApplicationVersion) {
		this.iOSMinimalApplicationVersion = iOSMinimalApplicationVersion;
	}
	public String getForseUpgradeMessage() {
		return forseUpgradeMessage;
	}
	public void setForseUpgradeMessage(String forseUpgradeMessage) {
		this.forseUpgradeMessage = forseUpgradeMessage;
	}
	
}
