/*
 * Collects the data for registering a social-network user (credentials, locale, and optional sets
 * of emails and phone numbers), and toMap flattens them into request parameters. Only username and
 * password are marked required for OVal validation. The request has no session, so the session
 * accessors are stubs.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.google.common.collect.Maps;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

import org.apache.commons.lang3.StringUtils;

public class RegisterSocialNetworksUserRequest extends
		BasicRestSocialNetworksRequest {

	private String apiVersion;
	@NotEmpty
	@NotNull
	private String username;
	@NotEmpty
	@NotNull
	private String password;
	private Locale language;
	private Set<String> emails;
	private Set<String> phoneNumbers;

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = Maps.newHashMap();
		map.put("apiVersion", getApiVersion());
		// username is sent under the key "user", not "username".
		map.put("user", getUsername());
		map.put("password", getPassword());
		map.put("language", getLanguage());

		// Each set is joined into one string with the inherited LIST_SEPARATOR, and only when it
		// has at least one element; a null or empty set leaves the "email" or "phone" key out
		// entirely. Two addresses, for example, become one value with the separator between them,
		// in whatever order the Set iterates.
		if (!setEmptyOrNull(emails)) {
			String emailsToString = StringUtils.join(getEmails(),
					LIST_SEPARATOR);
			map.put("email", emailsToString);
		}

		if (!setEmptyOrNull(phoneNumbers)) {
			String phonesToString = StringUtils.join(getPhoneNumbers(),
					LIST_SEPARATOR);
			map.put("phone", phonesToString);
		}

		return map;
	}

	/**
	 * Returns true for a null set or one of size zero, and that result decides whether a key is
	 * added.
	 */
	private boolean setEmptyOrNull(Set<String> set) {
		if ((set == null) || (set.size() == 0))
			return true;
		else
			return false;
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

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	public String getApiVersion() {
		return apiVersion;
	}

	public Set<String> getEmails() {
		return emails;
	}

	public void setEmails(Set<String> emails) {
		this.emails = emails;
	}

	public void setPhoneNumbers(Set<String> phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}

	public Set<String> getPhoneNumbers() {
		return this.phoneNumbers;
	}

	/**
	 * There is no session on a registration: the getter always returns null and the setter
	 * discards its argument.
	 */
	@Override
	public String getSessionId() {
		return null;
	}

	@Override
	public void setSessionId(String sessionId) {
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RegisterSocialNetworksUserRequest [apiVersion=");
		builder.append(apiVersion);
		builder.append(", username=");
		builder.append(maskForLog(username));
		builder.append(", password=");
		builder.append(maskForLog(password));
		builder.append(", language=");
		builder.append(language);
		builder.append(", emails=");
		builder.append(emails);
		builder.append(", phoneNumbers=");
		builder.append(phoneNumbers);
		builder.append(", LIST_SEPARATOR=");
		builder.append(LIST_SEPARATOR);
		builder.append("]");
		return builder.toString();
	}

}
