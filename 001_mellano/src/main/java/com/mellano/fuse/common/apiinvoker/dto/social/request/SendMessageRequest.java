/*
 * Describes a message to send through a session: the text, a list of recipients, a service code
 * and instance, and a chat id. toMap flattens these into request parameters and joins the
 * recipient list into a single string. sessionId and messageText carry OVal constraints, and toMap
 * also needs serviceCode to be set.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

import org.apache.commons.lang3.StringUtils;

public class SendMessageRequest extends BasicRestSocialNetworksRequest {

	/**
	 * Inside this class the name refers to this field, ";", which is what toMap joins recipients
	 * with.
	 */
	private final String LIST_SEPARATOR = ";";

	@NotEmpty
	@NotNull
	private String sessionId;

	@NotEmpty
	@NotNull
	private String messageText;

	/**
	 * Has package access, unlike the other fields, so code in the same package can read or replace
	 * it without the accessors.
	 */
	List<String> to;

	private ServiceCode serviceCode;
	private Integer serviceInstance;
	private String chatId;

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = Maps.newHashMap();
		map.put("sessionId", getSessionId());
		// serviceCode has no validation constraint, yet getIndex() is called on it here; a null
		// code makes toMap throw NullPointerException.
		map.put("serviceCode", getServiceCode().getIndex());
		map.put("serviceInstance", getServiceInstance());
		map.put("messageText", getMessageText());

		// Joins recipients with ";", so ["u1", "u2"] becomes "u1;u2". An empty list gives "", and
		// a null list makes StringUtils.join return null, which is stored as a null value.
		String toAsString = StringUtils.join(getTo(), LIST_SEPARATOR);
		map.put("to", toAsString);
		map.put("chatId", getChatId());

		return map;
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getMessageText() {

		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public List<String> getTo() {
		return to;
	}

	public void setTo(List<String> to) {
		this.to = to;
	}

	public ServiceCode getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(ServiceCode serviceCode) {
		this.serviceCode = serviceCode;
	}

	public Integer getServiceInstance() {
		return serviceInstance;
	}

	public void setServiceInstance(Integer serviceInstance) {
		this.serviceInstance = serviceInstance;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SendMessageRequest [sessionId=");
		builder.append(sessionId);
		builder.append(", messageText=");
		builder.append(messageText);
		builder.append(", to=");
		builder.append(to);
		builder.append(", serviceCode=");
		builder.append(serviceCode);
		builder.append(", serviceInstance=");
		builder.append(serviceInstance);
		builder.append(", chatId=");
		builder.append(chatId);
		builder.append("]");
		return builder.toString();
	}

}
