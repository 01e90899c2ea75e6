/*
 * Groups a tenant's settings objects under a CMItem built from a tenant id, domain, name and
 * description. The constructors differ in how much they fill. The four-argument one creates all
 * five settings objects plus a class-of-service object. The nine-argument one creates only
 * initial-run and address-book settings, the six-argument one creates only initial-run settings,
 * and the no-argument one creates none. Settings that are not created stay null until their
 * setters are called, so readers must allow for null from the getters.
 */
package com.mellano.fuse.common.tenantAttr;

import com.mellano.fuse.common.cm.dto.CMItem;

import java.io.IOException;

public class TenantAttributes extends CMItem 
{
	private AddressBookSettingsDto addressBookSettings;
	private InitialRunSettingsDto initialRunSettings;
	private UserProfileSettingsDto userProfileSettings;
	private IMSettingsDto imSettings;
	private V2SettingsDto v2settings;
	
	/**
	 * Declares IOException, so callers must handle it; each settings object created here starts
	 * with its own defaults, including the IM system message templates.
	 */
	public TenantAttributes(String tenantId, String domain, String name, String description) throws IOException
	{
		super(tenantId, domain, name, description);
		addressBookSettings = new AddressBookSettingsDto();
		initialRunSettings = new InitialRunSettingsDto();
		userProfileSettings = new UserProfileSettingsDto();
		imSettings = new IMSettingsDto();
		v2settings = new V2SettingsDto();
		setClassOfServiceSettings(new ClassOfServiceSettingsDto());
	}
	
	/**
	 * Leaves every settings field null, with only applicationName set by its field initializer, so
	 * the settings must be filled through setters afterwards.
	 */
	public TenantAttributes() 
	{	}

	/**
	 * The initializer runs in every constructor right after the super call, so each instance
	 * starts with this default name.
	 */
	private String applicationName = "LoopMe";

	/**
	 * Creates the settings objects before calling their setters; user profile, IM, V2 and
	 * class-of-service settings stay null. contactsThForConfirmation and recyclebinExpiry are
	 * passed through as given, null included.
	 */
	public TenantAttributes(String tenantId, String domain, String name, String description,
			double splashScreenTime, String termsAndConditions,
			Integer contactsThForConfirmation, boolean syncClClientToDevice,
			Integer recyclebinExpiry) {
		super(tenantId, domain, name, description);
		
		initialRunSettings = new InitialRunSettingsDto();
		addressBookSettings = new AddressBookSettingsDto();
		initialRunSettings.setSplashScreenTime(splashScreenTime);
		initialRunSettings.setTermsAndConditions(termsAndConditions);
		addressBookSettings.setContactsThForConfirmation(contactsThForConfirmation);
		addressBookSettings.setSyncClClientToDevice(syncClClientToDevice);
		addressBookSettings.setRecyclebinExpiry(recyclebinExpiry);
	}
	
	/**
	 * Only initialRunSettings is created, so every other settings getter returns null for an
	 * instance built this way.
	 */
	public TenantAttributes(String tenantId, String domain, String name, String description,
			double splashScreenTime, String termsAndConditions) {
		super(tenantId, domain, name, description);
		
		initialRunSettings = new InitialRunSettingsDto();
		initialRunSettings.setSplashScreenTime(splashScreenTime);
		initialRunSettings.setTermsAndConditions(termsAndConditions);
	}

	public void setInitialRunSettings(InitialRunSettingsDto initialRunSettings) {
		this.initialRunSettings = initialRunSettings;
	}

	public InitialRunSettingsDto getInitialRunSettings() {
		return initialRunSettings;
	}

	public void setUserProfileSettings(UserProfileSettingsDto userProfileSettings) {
		this.userProfileSettings = userProfileSettings;
	}

	public UserProfileSettingsDto getUserProfileSettings() {
		return userProfileSettings;
	}

	public void setImSettings(IMSettingsDto imSettings) {
		this.imSettings = imSettings;
	}

	public IMSettingsDto getImSettings() {
		return imSettings;
	}

	public AddressBookSettingsDto getAddressBookSettings() {
		return addressBookSettings;
	}

	public void setAddressBookSettings(AddressBookSettingsDto addressBookSettings) {
		this.addressBookSettings = addressBookSettings;
	}

	public void setV2settings(V2SettingsDto v2settings) {
		this.v2settings = v2settings;
	}

	public V2SettingsDto getV2settings() {
		return v2settings;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getApplicationName() {
		return applicationName;
	}
	
	private ClassOfServiceSettingsDto classOfServiceSettings;

	public ClassOfServiceSettingsDto getClassOfServiceSettings() {
		return classOfServiceSettings;
	}

	public void setClassOfServiceSettings(
			ClassOfServiceSettingsDto classOfServiceSettings) {
		this.classOfServiceSettings = classOfServiceSettings;
	}
	
	
	
}
