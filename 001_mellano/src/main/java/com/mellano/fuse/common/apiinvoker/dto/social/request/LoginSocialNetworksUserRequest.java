/*
 * Gathers what a social-network user login needs (credentials, a fuse id, a locale, six callback
 * URLs, an optional session timeout and an ism value), and toMap flattens them into request
 * parameters. Most fields carry OVal required-field constraints; apiVersion, language, contactList
 * and sessionTimeoutInMinutes do not. The request has no session of its own, so the session
 * accessors are stubs, and toString sends username and password through maskForLog.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.dto.request.ContactList;
import com.google.common.collect.Maps;

import java.net.URL;
import java.util.Locale;
import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class LoginSocialNetworksUserRequest extends
		BasicRestSocialNetworksRequest {

	private static final long serialVersionUID = 5378288508747935267L;

	private String apiVersion;
	@NotEmpty
	@NotNull
	private String fuseId;
	@NotEmpty
	@NotNull
	private String username;
	@NotEmpty
	@NotNull
	private String password;
	private Locale language;
	@NotEmpty
	@NotNull
	private URL messageCallback;
	@NotEmpty
	@NotNull
	private URL dedupCallback;
	@NotEmpty
	@NotNull
	private URL loginCallback;
	@NotEmpty
	@NotNull
	private URL presenceCallback;
	@NotEmpty
	@NotNull
	private URL contactChangeCallback;
	@NotEmpty
	@NotNull
	private URL autodiscoveryCallback;
	private ContactList contactList;
	/**
	 * Optional; when null, toMap still sends the sessionTimeout key, with a null value.
	 */
	private Long sessionTimeoutInMinutes;
	@NotEmpty
	@NotNull
	private Integer ism;

	/**
	 * Builds a new HashMap on each call, so changes made to the returned map never feed back into
	 * this object.
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = Maps.newHashMap();
		map.put("apiVersion", getApiVersion());
		// Some keys differ from the field names: username goes out as "user" and
		// sessionTimeoutInMinutes as "sessionTimeout". Renaming a field leaves the wire key alone,
		// but editing these strings changes it.
		map.put("user", getUsername());
		map.put("fuseId", getFuseId());
		map.put("password", getPassword());
		// language and the callback URLs are stored as Locale and URL objects; nothing here
		// converts them to strings.
		map.put("language", getLanguage());
		map.put("messageCallback", getMessageCallback());
		map.put("dedupCallback", getDedupCallback());
		map.put("loginCallback", getLoginCallback());
		map.put("presenceCallback", getPresenceCallback());
		map.put("autodiscoveryCallback", getAutodiscoveryCallback());
		map.put("sessionTimeout", getSessionTimeoutInMinutes());
		map.put("contactChangeCallback", getContactChangeCallback());
		map.put("ism", getIsm());
		// contactList has no entry, so setting it does not change the parameters this method
		// produces.
		return map;
	}

	public String getApiVersion() {
		return apiVersion;
	}

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Locale getLanguage() {
		return language;
	}

	public void setLanguage(Locale language) {
		this.language = language;
	}

	public URL getMessageCallback() {
		return messageCallback;
	}

	public void setMessageCallback(URL messageCallback) {
		this.messageCallback = messageCallback;
	}

	public URL getDedupCallback() {
		return dedupCallback;
	}

	public void setDedupCallback(URL dedupCallback) {
		this.dedupCallback = dedupCallback;
	}

	public URL getLoginCallback() {
		return loginCallback;
	}

	public void setLoginCallback(URL loginCallback) {
		this.loginCallback = loginCallback;
	}

	public URL getPresenceCallback() {
		return presenceCallback;
	}

	public void setPresenceCallback(URL presenceCallback) {
		this.presenceCallback = presenceCallback;
	}

	public Long getSessionTimeoutInMinutes() {
		return sessionTimeoutInMinutes;
	}

	public void setSessionTimeoutInMinutes(Long sessionTimeoutInMinutes) {
		this.sessionTimeoutInMinutes = sessionTimeoutInMinutes;
	}

	public void setAutodiscoveryCallback(URL autodiscoveryCallback) {
		this.autodiscoveryCallback = autodiscoveryCallback;
	}

	public URL getAutodiscoveryCallback() {
		return autodiscoveryCallback;
	}

	public void setContactList(ContactList contactList) {
		this.contactList = contactList;
	}

	public ContactList getContactList() {
		return contactList;
	}

	public void setFuseId(String fuseId) {
		this.fuseId = fuseId;
	}

	public String getFuseId() {
		return fuseId;
	}

	public URL getContactChangeCallback() {
		return contactChangeCallback;
	}

	public void setContactChangeCallback(URL contactChangeCallback) {
		this.contactChangeCallback = contactChangeCallback;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LoginSocialNetworksUserRequest [apiVersion=");
		builder.append(apiVersion);
		builder.append(", fuseId=");
		builder.append(fuseId);
		builder.append(", username=");
		// Username and password are passed through the inherited maskForLog instead of being
		// appended as they are; new credential fields should take the same path.
		builder.append(maskForLog(username));
		builder.append(", password=");
		builder.append(maskForLog(password));
		builder.append(", language=");
		builder.append(language);
		builder.append(", messageCallback=");
		builder.append(messageCallback);
		builder.append(", dedupCallback=");
		builder.append(dedupCallback);
		builder.append(", loginCallback=");
		builder.append(loginCallback);
		builder.append(", presenceCallback=");
		builder.append(presenceCallback);
		builder.append(", contactChangeCallback=");
		builder.append(contactChangeCallback);
		builder.append(", autodiscoveryCallback=");
		builder.append(autodiscoveryCallback);
		builder.append(", contactList=");
		builder.append(contactList);
		builder.append(", sessionTimeoutInMinutes=");
		builder.append(sessionTimeoutInMinutes);
		builder.append(", ism=");
		builder.append(ism);
		// The superclass's toString is appended inside the brackets, directly after the ism value
		// and with no separator.
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * No session exists on this request: getSessionId always returns null and setSessionId
	 * discards its argument.
	 */
	@Override
	public String getSessionId() {
		return null;
	}

	@Override
	public void setSessionId(String sessionId) {
	}

	public Integer getIsm() {
		return ism;
	}

	public void setIsm(Integer ism) {
		this.ism = ism;
	}

	
}
