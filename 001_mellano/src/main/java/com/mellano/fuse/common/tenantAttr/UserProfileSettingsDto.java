/*
 * Holds one tenant's default profile settings in a single serializable object. These are the
 * display texts and two-choice consent options for sharing contact details, calendar status and
 * location, plus service-level names, prices, phone and mail labels, invitation messages and a
 * list of external services with icons. Field initializers set every default except the external
 * services, which the constructor builds by reading three PNG icons from the classpath. Each
 * default array is wrapped by Arrays.asList into a fixed-size list view over it. The getters and
 * setters hand out and replace these references directly, with no copying and no checks.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.springframework.core.io.ClassPathResource;

/**
 * When an instance is deserialized, neither the constructor nor the field initializers run, so
 * every value, including the icon bytes, comes from the stream rather than from the defaults
 * written here.
 */
public class UserProfileSettingsDto implements Serializable {

	/**
	 * The body runs after all field initializers below, so every other default is already set when
	 * it starts, and it only builds externalServiceList. It throws IOException if any of the three
	 * icon resources cannot be opened or read, so no instance exists unless all three icons load.
	 */
	public UserProfileSettingsDto() throws IOException {
		externalServiceList = new ArrayList<ExteranlServiceDto>();

		// Each entry takes a display name and an association method, then gets its icon bytes read
		// fully into memory by IOUtils.toByteArray.
		ExteranlServiceDto defaultFB = new ExteranlServiceDto("Facebook",
				AssociationMethodDto.ASSOCIATION_METHOD_OAUTH);
		
		InputStream input = new ClassPathResource("com/mellano/fuse/common/cm/icons/default_facebook.png").getInputStream();
		// The try/finally closes the classpath stream whether or not the read succeeds, so a
		// failed read does not leave it open before the exception leaves the constructor.
		try {
			defaultFB.setServiceIcon(IOUtils.toByteArray(input));
		} finally {
			input.close();
		}
		// Entries are appended in the order of these three blocks, and that order is the list
		// order callers see.
		externalServiceList.add(defaultFB);

		ExteranlServiceDto defaultTW = new ExteranlServiceDto("Twitter",
				AssociationMethodDto.ASSOCIATION_METHOD_OAUTH);
		// The same variable is reused for the next stream, and the previous one has already been
		// closed by its finally block.
		input = new ClassPathResource("com/mellano/fuse/common/cm/icons/default_twitter.png").getInputStream();
		try {
			defaultTW.setServiceIcon(IOUtils.toByteArray(input));
		} finally {
			input.close();
		}
		externalServiceList.add(defaultTW);
		
		ExteranlServiceDto defaultMS = new ExteranlServiceDto("MSN Messenger",
				AssociationMethodDto.ASSOCIATION_METHOD_PASSWORD);
		input = new ClassPathResource("com/mellano/fuse/common/cm/icons/default_msn.png").getInputStream();
		try {
			defaultMS.setServiceIcon(IOUtils.toByteArray(input));
		} finally {
			input.close();
		}
		externalServiceList.add(defaultMS);
	}

	private String consentSharingDetailsHeader = "Exchange LoopMe Contact Information";

	private String consentSharingDetailsDesc = "Share your contact information with others.";

	/**
	 * Package-private, and the list built from it below is a view backed by this same array.
	 * Writing an element through either one shows in the other, but replacing the array through
	 * its setter leaves the list on the old array. In each consent pair the true flag goes with
	 * PRIVATE and false with PUBLIC.
	 */
	ConsentOption[] defaultSharingDetailOptions = new ConsentOption[] {
			new ConsentOption(true, ConsentValue.PRIVATE,
					"Require my permission every time a LoopMe user requests to exchange contact info with me "),
			new ConsentOption(
					false,
					ConsentValue.PUBLIC,
					"Automatically grant access when a LoopMe user requests to exchange contact information with me") };

	/**
	 * Must stay below the array it wraps, because field initializers run in textual order and a
	 * forward reference here would not compile. The list is fixed-size, so add or remove on it
	 * throws UnsupportedOperationException.
	 */
	private List<ConsentOption> consentSharingDetailsOptions = Arrays
			.asList(defaultSharingDetailOptions);

	private String consentSharingCalHeader = "Calendar Sharing";

	private String consentSharingCalDesc = "Share your available/unavailable status with others";

	/**
	 * Same layout as the contact-details pair, with the PRIVATE option first and flagged true.
	 */
	ConsentOption[] defaultSharingCalOptions = new ConsentOption[] {
			new ConsentOption(true, ConsentValue.PRIVATE,
					"Do not share my available/unavailable status with anyone"),
			new ConsentOption(false, ConsentValue.PUBLIC,
					"Allow LoopMe user to view my available/busy status") };

	private List<ConsentOption> consentSharingCalOptions = Arrays
			.asList(defaultSharingCalOptions);

	private String consentSharingLocHeader = "Country & Timezone Sharing";

	private String consentSharingLocDesc = "Share your location (country and timezone information) with others. This service is exclusively for Acme Telecom customers only";

	/**
	 * The location pair follows the same PRIVATE-true, PUBLIC-false layout as the two pairs above.
	 */
	ConsentOption[] defaultSheringLocOptions = new ConsentOption[] {
			new ConsentOption(true, ConsentValue.PRIVATE,
					"Do not share my country and timezone information with anyone (default)."),
			new ConsentOption(
					false,
					ConsentValue.PUBLIC,
					"Allow sharing of country and timezone information with everyone (for Acme Telecom customers only).") };

	private List<ConsentOption> sharingLocOptions = Arrays
			.asList(defaultSheringLocOptions);

	 /**
	  * Package-private array of two service-level names, and cosLevel below is a view over it.
	  */
	 String[] defaultCosLevel = new String[] {
			"Basic", "Premium" };

	private List<String> cosLevel = Arrays
			.asList(defaultCosLevel);

	

	/**
	 * The only field without an initializer, so it stays null until the constructor body assigns
	 * it. Unlike the other lists it is a resizable ArrayList, so entries can be added.
	 */
	private List<ExteranlServiceDto> externalServiceList;

	/**
	 * Both download URL fields start with the same value and can be set independently.
	 */
	private String inviteSmsMobileDownloadURL = "www.app-download.example";
	
	private String inviteEmailMobileDownloadURL = "www.app-download.example";
	
	/**
	 * The concatenation happens once, during field initialization, and uses the email URL field.
	 * Later calls to either URL setter do not change this text.
	 */
	private String inviteSmsMobiteText = "Hi, you should get LoopMe. It's a free app that allows you to stay in touch and communicate with your friends anytime, anywhere. Get it now from " + inviteEmailMobileDownloadURL;
	
	/**
	 * This text is built the same way, from the email URL as it stands when the instance is
	 * created.
	 */
	private String inviteEmailMobiteText = "Hey, you should get LoopMe. It's a free iPhone and Android app that allows you to stay in touch and communicate with your friends anytime, anywhere. What's more! Upgrade to LoopMe Premium and enjoy FREE unlimited outgoing calls and video calls using VoIP technology! Get now " +inviteEmailMobileDownloadURL;
	
	private String inviteEmailMobiteSubject = "Join the LoopMe experience!";
	
	/**
	 * Holds a single Price built from 1605 and a currency string, and consetLevelsPrice below is a
	 * view over this array.
	 */
	private Price[] consetLevelsPriceDefault = new Price[] { new Price(1605,"S$") };
	
	private List<Price> consetLevelsPrice = Arrays.asList(consetLevelsPriceDefault);
	
	
	/**
	 * Kept as a plain int, with no conversion or check in this class. The setter stores any value
	 * as given.
	 */
	private int dateEndOfTrial = 1372636799;
	
	/**
	 * phoneLabels below wraps this array, and mailLabels wraps the next one, so each list and its
	 * array share elements until either reference is replaced.
	 */
	private String[] phoneLabelsValue = new String[]{"Mobile","Home","Work","Custom","Fax","Other"};
	
	private String[] mailLabelsValue = new String[]{"Personal","Work","Custom","Other"};
	
	private List<String> phoneLabels = Arrays.asList(phoneLabelsValue);
	
	private List<String> mailLabels = Arrays.asList(mailLabelsValue);
	
	/**
	 * Kept separately from the label arrays, although both arrays contain the same word. Changing
	 * this field does not touch either array or list.
	 */
	private String customLabel = "Custom" ;
	
	/**
	 * Plain int with default 100. The setter accepts any value, including zero or negative
	 * numbers, without a check.
	 */
	private int contactChankSize = 100;
	
	
	/**
	 * These price and legal texts are fixed strings that are not computed from consetLevelsPrice,
	 * so changing the price list leaves them as they are.
	 */
	private String priceTextFree = "FREE 3-months (worth S$15.98) for a limited period only!*" ; 
    
    private String priceTextPaid = "Premium at S$15.98 (or its equivalent currency) for 3 months*" ;
    
    private String legalTextFree = "*You will be prompted to subscribe for the LoopMe Premium service at S$15.98 for 3 months if you wish to continue with the service after the free trial period. Internet access and mobile data charges are not included. Other terms and conditions apply." ;
    
    private String legalTextPaid = "*Following the expiry of your 3-months premium period, users will be prompted to renew the premium service in order to continue using the above-mentioned features. Service does not include internet access and connectivity. Other T&Cs apply." ;
	
	/**
	 * @return the defaultSharingDetailOptions
	 */
	public ConsentOption[] getDefaultSharingDetailOptions() {
		// Returns the live array, so changing its elements also changes what
		// getConsentSharingDetailsOptions returns.
		return defaultSharingDetailOptions;
	}

	/**
	 * @param defaultSharingDetailOptions
	 *            the defaultSharingDetailOptions to set
	 */
	public void setDefaultSharingDetailOptions(
			ConsentOption[] defaultSharingDetailOptions) {
		// Replaces only the array reference; consentSharingDetailsOptions keeps wrapping the array
		// it was built from.
		this.defaultSharingDetailOptions = defaultSharingDetailOptions;
	}

	/**
	 * @return the defaultSharingCalOptions
	 */
	public ConsentOption[] getDefaultSharingCalOptions() {
		return defaultSharingCalOptions;
	}

	
	/**
	 * 
	 * @return dateEndOfTrial
	 */
	public int getDateEndOfTrial() {
		return dateEndOfTrial;
	}
	/**
	 * 
	 * @param endOfTrial set dateEndOfTrial
	 */
	public void setDateEndOfTrial(int endOfTrial) {
		// Stores the given value without any range check.
		this.dateEndOfTrial = endOfTrial;
	}
	public String[] getPhoneLabelsValue() {
		return phoneLabelsValue;
	}

	public void setPhoneLabelsValue(String[] phoneLabelsValue) {
		// Does not rebuild phoneLabels, which still wraps the earlier array.
		this.phoneLabelsValue = phoneLabelsValue;
	}

	public String[] getMailLabelsValue() {
		return mailLabelsValue;
	}

	public void setMailLabelsValue(String[] mailLabelsValue) {
		// Does not rebuild mailLabels, which still wraps the earlier array.
		this.mailLabelsValue = mailLabelsValue;
	}
	
	public String getPriceTextFree() {
		return priceTextFree;
	}

	public void setPriceTextFree(String priceTextFree) {
		this.priceTextFree = priceTextFree;
	}

	public String getPriceTextPaid() {
		return priceTextPaid;
	}

	public void setPriceTextPaid(String priceTextPaid) {
		this.priceTextPaid = priceTextPaid;
	}

	public String getLegalTextFree() {
		return legalTextFree;
	}

	public void setLegalTextFree(String legalTextFree) {
		this.legalTextFree = legalTextFree;
	}

	public String getLegalTextPaid() {
		return legalTextPaid;
	}

	public void setLegalTextPaid(String legalTextPaid) {
		this.legalTextPaid = legalTextPaid;
	}

	/**
	 * @param defaultSharingCalOptions
	 *            the defaultSharingCalOptions to set
	 */
	public void setDefaultSharingCalOptions(
			ConsentOption[] defaultSharingCalOptions) {
		// Replacing the array leaves consentSharingCalOptions wrapping the previous one.
		this.defaultSharingCalOptions = defaultSharingCalOptions;
	}

	/**
	 * @return the defaultSheringLocOptions
	 */
	public ConsentOption[] getDefaultSheringLocOptions() {
		return defaultSheringLocOptions;
	}

	/**
	 * @param defaultSheringLocOptions
	 *            the defaultSheringLocOptions to set
	 */
	public void setDefaultSheringLocOptions(
			ConsentOption[] defaultSheringLocOptions) {
		// Replacing the array leaves sharingLocOptions wrapping the previous one.
		this.defaultSheringLocOptions = defaultSheringLocOptions;
	}

	/**
	 * @return the defaultCosLevel
	 */
	public String[] getDefaultCosLevel() {
		return defaultCosLevel;
	}

	/**
	 * @param defaultCosLevel
	 *            the defaultCosLevel to set
	 */
	public void setDefaultCosLevel(String[] defaultCosLevel) {
		// Does not rebuild cosLevel, so the two can differ after this call.
		this.defaultCosLevel = defaultCosLevel;
	}
	
	
	
	public Price[] getConsetLevelsPriceDefault() {
		return consetLevelsPriceDefault;
	}

	public void setConsetLevelsPriceDefault(Price[] consetLevelsPriceDefault) {
		// Does not rebuild consetLevelsPrice, which keeps wrapping the earlier array.
		this.consetLevelsPriceDefault = consetLevelsPriceDefault;
	}

	/**
	 * @return the phoneLabels
	 */
	public List<String> getPhoneLabels() {
		return phoneLabels;
	}

	/**
	 * @param phoneLabels
	 *            the phoneLabels to set
	 */
	public void setPhoneLabels(List<String> phoneLabels) {
		this.phoneLabels = phoneLabels;
	}

	/**
	 * @return the mailLabels
	 */
	public List<String> getMailLabels() {
		return mailLabels;
	}

	/**
	 * @param mailLabels
	 *            the mailLabels to set
	 */
	public void setMailLabels(List<String> mailLabels) {
		this.mailLabels = mailLabels;
	}

	/**
	 * @return the contactChankSize
	 */
	public int getContactChankSize() {
		return contactChankSize;
	}

	/**
	 * @param contactChankSize
	 *            the contactChankSize to set
	 */
	public void setContactChankSize(int contactChankSize) {
		this.contactChankSize = contactChankSize;
	}

	/**
	 * @param consentSharingDetailsHeader
	 *            the consentSharingDetailsHeader to set
	 */
	public void setConsentSharingDetailsHeader(
			String consentSharingDetailsHeader) {
		// Writes the same field as setConsentSharingDetailHeader below, so the two setters behave
		// the same.
		this.consentSharingDetailsHeader = consentSharingDetailsHeader;
	}

	/**
	 * @param cosLevel
	 *            the cosLevel to set
	 */
	public void setCosLevel(List<String> cosLevel) {
		// After this call getDefaultCosLevel no longer reflects the list, because the two are no
		// longer linked.
		this.cosLevel = cosLevel;
	}

	/**
	 * @return the cosLevel
	 */
	public List<String> getCosLevel() {
		return cosLevel;
	}

	/**
	 * @param sharingLocOptions
	 *            the sharingLocOptions to set
	 */
	public void setSharingLocOptions(List<ConsentOption> sharingLocOptions) {
		// Stores the list as given; the default location array is left unchanged.
		this.sharingLocOptions = sharingLocOptions;
	}

	/**
	 * @return the sharingLocOptions
	 */
	public List<ConsentOption> getSharingLocOptions() {
		return sharingLocOptions;
	}

	/**
	 * @param consentSharingLocDesc
	 *            the consentSharingLocDesc to set
	 */
	public void setConsentSharingLocDesc(String consentSharingLocDesc) {
		this.consentSharingLocDesc = consentSharingLocDesc;
	}

	/**
	 * @return the consentSharingLocDesc
	 */
	public String getConsentSharingLocDesc() {
		return consentSharingLocDesc;
	}

	/**
	 * @param consentSharingLocHeader
	 *            the consentSharingLocHeader to set
	 */
	public void setConsentSharingLocHeader(String consentSharingLocHeader) {
		this.consentSharingLocHeader = consentSharingLocHeader;
	}

	/**
	 * @return the consentSharingLocHeader
	 */
	public String getConsentSharingLocHeader() {
		return consentSharingLocHeader;
	}

	/**
	 * @param consentSharingDetailsHeader
	 *            the consentSharingDetailsHeader to set
	 */
	public void setConsentSharingDetailHeader(String consentSharingDetailsHeader) {
		// Writes consentSharingDetailsHeader, the same field that setConsentSharingDetailsHeader
		// sets.
		this.consentSharingDetailsHeader = consentSharingDetailsHeader;
	}

	/**
	 * @return the consentSharingDetailsHeader
	 */
	public String getConsentSharingDetailsHeader() {
		return consentSharingDetailsHeader;
	}

	/**
	 * @param consentSharingDetailDesc
	 *            the consentSharingDetailDesc to set
	 */
	public void setConsentSharingDetailsDesc(String consentSharingDetailDesc) {
		this.consentSharingDetailsDesc = consentSharingDetailDesc;
	}

	/**
	 * @return the consentSharingDetailsDesc
	 */
	public String getConsentSharingDetailsDesc() {
		return consentSharingDetailsDesc;
	}

	/**
	 * @param consentSharingDetailsOptions
	 *            the consentSharingDetailsOptions to set
	 */
	public void setConsentSharingDetailsOptions(
			List<ConsentOption> consentSharingDetailsOptions) {
		this.consentSharingDetailsOptions = consentSharingDetailsOptions;
	}

	/**
	 * @return the consentSharingDetailsOptions
	 */
	public List<ConsentOption> getConsentSharingDetailsOptions() {
		return consentSharingDetailsOptions;
	}

	/**
	 * @param consentSharingCalHeader
	 *            the consentSharingCalHeader to set
	 */
	public void setConsentSharingCalHeader(String consentSharingCalHeader) {
		this.consentSharingCalHeader = consentSharingCalHeader;
	}

	/**
	 * @return the consentSharingCalHeader
	 */
	public String getConsentSharingCalHeader() {
		return consentSharingCalHeader;
	}

	/**
	 * @param consentSharingCalDesc
	 *            the consentSharingCalDesc to set
	 */
	public void setConsentSharingCalDesc(String consentSharingCalDesc) {
		this.consentSharingCalDesc = consentSharingCalDesc;
	}

	/**
	 * @return the consentSharingCalDesc
	 */
	public String getConsentSharingCalDesc() {
		return consentSharingCalDesc;
	}

	/**
	 * @param consentSharingCalOptions
	 *            the consentSharingCalOptions to set
	 */
	public void setConsentSharingCalOptions(
			List<ConsentOption> consentSharingCalOptions) {
		this.consentSharingCalOptions = consentSharingCalOptions;
	}

	/**
	 * @return the consentSharingCalOptions
	 */
	public List<ConsentOption> getConsentSharingCalOptions() {
		return consentSharingCalOptions;
	}

	/**
	 * @param externalServiceList
	 *            the externalServiceList to set
	 */
	public void setExternalServiceList(
			List<ExteranlServiceDto> externalServiceList) {
		// Replaces the list the constructor built, icons included. Passing null makes
		// getExternalServiceList return null.
		this.externalServiceList = externalServiceList;
	}

	/**
	 * @return the externalServiceList
	 */
	public List<ExteranlServiceDto> getExternalServiceList() {
		return externalServiceList;
	}

	/**
	 * @param inviteSmsMobileDownloadURL
	 *            the inviteSmsMobileDownloadURL to set
	 */
	public void setInviteSmsMobileDownloadURL(String inviteSmsMobileDownloadURL) {
		// The invitation texts were built during field initialization, so changing the URL here
		// does not update them.
		this.inviteSmsMobileDownloadURL = inviteSmsMobileDownloadURL;
	}

	/**
	 * @return the inviteSmsMobileDownloadURL
	 */
	public String getInviteSmsMobileDownloadURL() {
		return inviteSmsMobileDownloadURL;
	}

	/**
	 * @param inviteEmailMobileDownloadURL
	 *            the inviteEmailMobileDownloadURL to set
	 */
	public void setInviteEmailMobileDownloadURL(
			String inviteEmailMobileDownloadURL) {
		// The SMS and email invitation texts already contain this URL's value from field
		// initialization and are not rebuilt when it changes.
		this.inviteEmailMobileDownloadURL = inviteEmailMobileDownloadURL;
	}

	/**
	 * @return the inviteEmailMobileDownloadURL
	 */
	public String getInviteEmailMobileDownloadURL() {
		return inviteEmailMobileDownloadURL;
	}

	/**
	 * @param inviteSmsMobiteText
	 *            the inviteSmsMobiteText to set
	 */
	public void setInviteSmsMobiteText(String inviteSmsMobiteText) {
		this.inviteSmsMobiteText = inviteSmsMobiteText;
	}

	/**
	 * @return the inviteSmsMobiteText
	 */
	public String getInviteSmsMobiteText() {
		return inviteSmsMobiteText;
	}

	/**
	 * @param inviteEmailMobiteText
	 *            the inviteEmailMobiteText to set
	 */
	public void setInviteEmailMobiteText(String inviteEmailMobiteText) {
		this.inviteEmailMobiteText = inviteEmailMobiteText;
	}

	/**
	 * @return the inviteEmailMobiteText
	 */
	public String getInviteEmailMobiteText() {
		return inviteEmailMobiteText;
	}

	/**
	 * @param inviteEmailMobiteSubject
	 *            the inviteEmailMobiteSubject to set
	 */
	public void setInviteEmailMobiteSubject(String inviteEmailMobiteSubject) {
		this.inviteEmailMobiteSubject = inviteEmailMobiteSubject;
	}

	/**
	 * @return the inviteEmailMobiteSubject
	 */
	public String getInviteEmailMobiteSubject() {
		return inviteEmailMobiteSubject;
	}

	/**
	 * @param consetLevelsPrice the consetLevelsPrice to set
	 */
	public void setConsetLevelsPrice(List<Price> consetLevelsPrice) {
		// Stores the list as given, so it no longer tracks consetLevelsPriceDefault.
		this.consetLevelsPrice = consetLevelsPrice;
	}

	/**
	 * @return the consetLevelsPrice
	 */
	public List<Price> getConsetLevelsPrice() {
		return consetLevelsPrice;
	}

	public String getCustomLabel() {
		return customLabel;
	}

	public void setCustomLabel(String customLabel) {
		// Only this field changes; the "Custom" entries in the phone and mail label arrays stay as
		// they are.
		this.customLabel = customLabel;
	}

	
	
}
