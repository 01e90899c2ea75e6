/*
 * Holds a tenant's instant-messaging settings as a serializable object whose fields start with
 * built-in defaults. Field initializers run in textual order before the constructor body. The
 * social-network code names are therefore collected first and then wrapped into the feed source,
 * and the MIME type list is built before one SNSettingsDto per network is made from it. The
 * constructor then calls init, which turns every SystemMessageTemplateCode constant into a
 * SystemMessageTemplate entry. The enum also fills its own templates, swapping each placeholder
 * for the given text and treating null as empty.
 */
package com.mellano.fuse.common.tenantAttr;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class IMSettingsDto  implements Serializable {
	
	public IMSettingsDto(){
		init();
	}
	
	/**
	 * Replaces the template list with a fresh one and adds one entry per enum constant in
	 * declaration order, keyed by the constant's name and holding its full template; the short
	 * template is not carried over. Being private and called only from the constructor, it gives
	 * each new instance exactly four entries.
	 */
	private void init() {
		systemMessageTemplate = Lists.newArrayList();
		
		for (SystemMessageTemplateCode systemMessageTemplateCode  : SystemMessageTemplateCode.values()) {
			SystemMessageTemplate systemMessageTemplateLocal = new SystemMessageTemplate(systemMessageTemplateCode.name(), 
					   systemMessageTemplateCode.getMessageTemplate());
			systemMessageTemplate.add(systemMessageTemplateLocal);
		}
	}


	/**
	 * Codes for system chat events, each with a full template and an optional short one; the text
	 * uses the placeholders {snaParam} and {freeTextParam}.
	 */
	public enum SystemMessageTemplateCode{
			
		/**
		 * Only this constant has a distinct short template; the others fall back to their full
		 * text when a short form is asked for.
		 */
		SYSTEM_MESSAGE_CODE_001 ("{snaParam} changed chat name to {freeTextParam}", "{snaParam} changed chat name"), 
		SYSTEM_MESSAGE_CODE_002 ("{snaParam} left chat"),
		SYSTEM_MESSAGE_CODE_003 ("{snaParam} joined chat"),
		SYSTEM_MESSAGE_CODE_004 ("{snaParam} joined LoopMe");
		
	    SystemMessageTemplateCode(String messageTemplate) {
	        this.messageTemplate = messageTemplate;
		}
	    
	    SystemMessageTemplateCode(String messageTemplate, String messageShortTemplate) {
	        this.messageTemplate = messageTemplate;
	        this.messageShortTemplate = messageShortTemplate;
		}
		
		private String messageTemplate;
		private String messageShortTemplate;


		public String getMessageTemplate() {
			return messageTemplate;
		}
		
		/**
		 * A null short template means the full template is reused, so SYSTEM_MESSAGE_CODE_003
		 * gives "{snaParam} joined chat" in both forms.
		 */
		public String getMessageShortTemplate() {
			return (messageShortTemplate == null) ? messageTemplate : messageShortTemplate;			
		}


		/**
		 * Fills the full template by replacing every occurrence of each placeholder, with null
		 * arguments becoming empty strings. For SYSTEM_MESSAGE_CODE_001 with "Sam" and "Team" the
		 * result is "Sam changed chat name to Team"; with a null free text it is "Sam changed chat
		 * name to " with the trailing space kept. A template without a placeholder simply ignores
		 * the matching argument.
		 */
		public String getMessage(String snaParam, String freeText){
			return this.messageTemplate
					   .replace("{snaParam}", (snaParam == null) ? "" : snaParam)
					   .replace("{freeTextParam}", (freeText == null) ? "" : freeText);
		}
		
		/**
		 * Same substitution on the short form: SYSTEM_MESSAGE_CODE_001 with "Sam" yields "Sam
		 * changed chat name" whatever free text is passed, since that short template has no
		 * {freeTextParam}.
		 */
		public String getShortMessage(String snaParam, String freeText){
			return this.getMessageShortTemplate()
					   .replace("{snaParam}", (snaParam == null) ? "" : snaParam)
					   .replace("{freeTextParam}", (freeText == null) ? "" : freeText);
		}

	}
	
	/**
	 * maximal number of messages that will be displayed in thread view screen
	 */
	private Integer messgaesPerThreadView = 100;

	/**
	 * maximal number of local chat history per chat that will be saved on the device
	 */
	private Integer chatHistortyCacheNumber = 100;


	/**
	 * threshold of minutes of disconnection of a user when his presence status is changed to OFFLINE
	 */
	private Integer unavailableTimeout = 12;

	/**
	 * the maximum length of a message that user can send by IM
	 */
	private Integer maxMessageLength = 1000;
	/**
	 * These limits are boxed Integers, so a setter can store null and callers that unbox them must
	 * allow for that.
	 */
	private Integer maxChatThreadName = 32;
	private Integer maxNotificationMessageLength = 25;
	
	/**
	 * Unlike the neighbouring settings this is a primitive int with package access, so it can
	 * never be null and defaults to 120.
	 */
	int chatHistoryMessageCacheNumber = 120;
	public int getChatHistoryMessageCacheNumber() {
		return chatHistoryMessageCacheNumber;
	}

	public void setChatHistoryMessageCacheNumber(int chatHistoryMessageCacheNumber) {
		this.chatHistoryMessageCacheNumber = chatHistoryMessageCacheNumber;
	}
	
	/**
	 * presence reconnection timeouts
	 */
	private Integer presenceConnectionFirstTimeoutInMinutes = 15;
	/**
	 * The second and third timeouts are counted in days while the first is in minutes; the third
	 * defaults to 0.
	 */
	private Integer presenceConnectionSecondTimeoutInDays = 7;
	private Integer presenceConnectionThirdTimeoutInDays = 0;
	
	

	/**
	 * Code names of the networks used as feed sources; this array must stay above feedSource,
	 * whose initializer reads it. Order and repeats are kept as written when the list is built.
	 */
	String[] sourceSN ={
		      SocialNetworkType.FACEBOOK_NETWORK.getSocialNetworkCodeName(),
		      SocialNetworkType.GTALK_NETWORK.getSocialNetworkCodeName(),
		      SocialNetworkType.LINKEDIN_NETWORK.getSocialNetworkCodeName(),
		      SocialNetworkType.FUSE_NETWORK.getSocialNetworkCodeName(),
		      SocialNetworkType.LINKEDIN_NETWORK.getSocialNetworkCodeName(),
		      SocialNetworkType.MSN_NETWORK.getSocialNetworkCodeName(),
		      SocialNetworkType.MY_SPACE_NETWORK.getSocialNetworkCodeName(),
		      SocialNetworkType.TWITTER_NETWORK.getSocialNetworkCodeName()};

	/**
	 * Built from a new list copied from sourceSN, so later changes to that array do not reach it.
	 */
	private FeedSourceDto feedSource = new FeedSourceDto("Social Network", 
			   Lists.newArrayList(sourceSN));
			   FeedSourceDto[] array = { this.feedSource };
	
			   
			   
	private Integer maxMpcParticipants = 50;
	
	/**
	 * MIME types accepted for upload, used as the starting list for every network's settings
	 * below; it must stay above arraySNSettings, which reads it.
	 */
	String[] fileTypes = { 
			    "application/pdf",
			    "audio/basic",
			    "audio/L24",
			    "audio/mp4",
			    "audio/mpeg",
			    "audio/ogg",
			    "audio/vorbis",
			    "audio/x-ms-wma",
			    "audio/x-ms-wax",
			    "audio/vnd.rn-realaudio",
			    "audio/vnd.wave",
			    "audio/webm",
			    "image/gif",
			    "image/jpeg",
			    "image/pjpeg",
			    "image/png",
			    "image/svg+xml",
			    "image/tiff",
			    "image/vnd.microsoft.icon",
			    "text/csv",
			    "text/plain",
			    "text/vcard",
			    "video/mpeg",
			    "video/mp4",
			    "video/ogg",
			    "video/quicktime",
			    "video/webm",
			    "video/x-matroska",
			    "video/x-ms-wmv",
			    "video/x-flv",	
			    
			    // open office
			    "application/vnd.oasis.opendocument.text",
			    "application/vnd.oasis.opendocument.spreadsheet",
			    "application/vnd.oasis.opendocument.presentation",
			    "application/vnd.oasis.opendocument.graphics",
						 
			    // ms office
			    "application/vnd.ms-excel",
			    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
			    "application/vnd.ms-powerpoint",
			    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
			    "application/msword",
			    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" };
	/**
	 * One entry per network, each built with the two-argument constructor so the attachment size
	 * keeps its default. Each entry gets its own list copied from fileTypes, so editing one
	 * network's list leaves the others unchanged.
	 */
	SNSettingsDto[] arraySNSettings = { 
			new SNSettingsDto(SocialNetworkType.FACEBOOK_NETWORK.getSocialNetworkCodeName(), Lists.newArrayList(fileTypes)),
			new SNSettingsDto(SocialNetworkType.FUSE_NETWORK.getSocialNetworkCodeName(), Lists.newArrayList(fileTypes)),
			new SNSettingsDto(SocialNetworkType.GTALK_NETWORK.getSocialNetworkCodeName(), Lists.newArrayList(fileTypes)),
			new SNSettingsDto(SocialNetworkType.LINKEDIN_NETWORK.getSocialNetworkCodeName(), Lists.newArrayList(fileTypes)),
			new SNSettingsDto(SocialNetworkType.MSN_NETWORK.getSocialNetworkCodeName(), Lists.newArrayList(fileTypes)),
			new SNSettingsDto(SocialNetworkType.MY_SPACE_NETWORK.getSocialNetworkCodeName(), Lists.newArrayList(fileTypes)),
			new SNSettingsDto(SocialNetworkType.TWITTER_NETWORK.getSocialNetworkCodeName(), Lists.newArrayList(fileTypes))
	};			   
	
	/**
	 * Copied into a mutable list, so callers can add or remove network entries through the getter.
	 */
	private List<SNSettingsDto> snSettings = Lists.newArrayList(arraySNSettings);
	
	private Integer maxContactsPerGroup = 100;
	private Integer maxGroupContacts = 50;
	

	
	public Integer getMaxMpcParticipants() {
		return maxMpcParticipants;
	}
	public void setMaxMpcParticipants(Integer maxMpcParticipants) {
		this.maxMpcParticipants = maxMpcParticipants;
	}
	
		
	public List<SNSettingsDto> getSnSettings() {
		return snSettings;
	}
	public void setSnSettings(List<SNSettingsDto> snSettings) {
		this.snSettings = snSettings;
	}
	public Integer getMaxContactsPerGroup() {
		return maxContactsPerGroup;
	}
	public void setMaxContactsPerGroup(Integer maxContactsPerGroup) {
		this.maxContactsPerGroup = maxContactsPerGroup;
	}
	public Integer getMaxGroupContacts() {
		return maxGroupContacts;
	}
	public void setMaxGroupContacts(Integer maxGroupContacts) {
		this.maxGroupContacts = maxGroupContacts;
	}

	public void setMessgaesPerThreadView(Integer messgaesPerThreadView) {
		this.messgaesPerThreadView = messgaesPerThreadView;
	}

	public Integer getMessgaesPerThreadView() {
		return messgaesPerThreadView;
	}

	public void setChatHistortyCacheNumber(Integer chatHistortyCacheNumber) {
		this.chatHistortyCacheNumber = chatHistortyCacheNumber;
	}

	public Integer getChatHistortyCacheNumber() {
		return chatHistortyCacheNumber;
	}

	public void setUnavailableTimeout(Integer unavailableTimeout) {
		this.unavailableTimeout = unavailableTimeout;
	}

	public Integer getUnavailableTimeout() {
		return unavailableTimeout;
	}

	public void setMaxMessageLength(Integer maxMessageLength) {
		this.maxMessageLength = maxMessageLength;
	}

	public Integer getMaxMessageLength() {
		return maxMessageLength;
	}

	public Integer getMaxChatThreadName() {
		return maxChatThreadName;
	}

	public void setMaxChatThreadName(Integer maxChatThreadName) {
		this.maxChatThreadName = maxChatThreadName;
	}

	public void setMaxNotificationMessageLength(Integer maxNotificationMessageLength) {
		this.maxNotificationMessageLength = maxNotificationMessageLength;
	}

	public Integer getMaxNotificationMessageLength() {
		return maxNotificationMessageLength;
	}

	/**
	 * Set only by init in the constructor; the getter hands out this same list rather than a copy,
	 * so a caller's changes show in this object.
	 */
	private List<SystemMessageTemplate> systemMessageTemplate;
	
	public List<SystemMessageTemplate> getSystemMessageTemplate() {
		return systemMessageTemplate;
	}

	public void setPresenceConnectionFirstTimeoutInMinutes(Integer presenceConnectionFirstTimeoutInMinutes) {
		this.presenceConnectionFirstTimeoutInMinutes = presenceConnectionFirstTimeoutInMinutes;
	}

	public Integer getPresenceConnectionFirstTimeoutInMinutes() {
		return presenceConnectionFirstTimeoutInMinutes;
	}

	public void setPresenceConnectionSecondTimeoutInDays(Integer presenceConnectionSecondTimeoutInDays) {
		this.presenceConnectionSecondTimeoutInDays = presenceConnectionSecondTimeoutInDays;
	}

	public Integer getPresenceConnectionSecondTimeoutInDays() {
		return presenceConnectionSecondTimeoutInDays;
	}

	public void setPresenceConnectionThirdTimeoutInDays(Integer presenceConnectionThirdTimeoutInDays) {
		this.presenceConnectionThirdTimeoutInDays = presenceConnectionThirdTimeoutInDays;
	}

	public Integer getPresenceConnectionThirdTimeoutInDays() {
		return presenceConnectionThirdTimeoutInDays;
	}
	
	
	
	
}
