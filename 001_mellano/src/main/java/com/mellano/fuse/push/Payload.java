/*
 * Holds a push notification's content in a string map keyed by the PayloadPart wire names, plus a
 * separate enum-keyed map of message data. Identity rests only on the PAYLOAD_ID entry. The no-arg
 * constructor stores a random UUID under it, and hashCode and equals compare just that entry, so
 * two payloads with the same id match whatever else they carry.
 */
package com.mellano.fuse.push;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Payload {

	public enum PayloadPart {

		NOTIFICATION_TITLE("title"), 
		NOTIFICATION_MSG("message"), 
		CONTACT_ID("contactid"), 
		THREAD_ID("threadId"), 
		NOTIFICATION_TYPE("fuseNotificationType"),
		PAYLOAD_ID("payloadId"),
		TOTAL_UNREAD_MESSAGES("totalUnreadMessages");

		private String name;

		PayloadPart(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
	
	public enum PayloadMsgData {
		SYSTEM_MESSAGE_CODE,
		SNA_PARAM,
		FREE_TEXT_PARAM,
		MAX_MSG_SIZE,
		MSG_CONTENT
	}

	/**
	 * Keys come from PayloadPart.getName(), e.g. THREAD_ID is stored as "threadId". add(String,
	 * ...) accepts any other key too.
	 */
	protected Map<String, String> data = new HashMap<String, String>();
	protected Map<PayloadMsgData, String> msgData = new HashMap<PayloadMsgData, String>();

	// Constructor
	public Payload() {
		data.put(PayloadPart.PAYLOAD_ID.getName(), UUID.randomUUID().toString());
	}

	protected void init() {

	}

	/**
	 * Copies the given entries but creates no PAYLOAD_ID, so an id exists only if the map supplies
	 * one.
	 */
	public Payload(Map<String, String> data_) {
		data.putAll(data_);
	}

	public Map<String, String> getData() {
		return data;
	}

	/**
	 * Keeps the caller's map itself rather than a copy, so later changes to it show up here.
	 */
	public void setData(Map<String, String> data) {
		this.data = data;
	}

	public void add(String part, String value) {
		data.put(part, value);
	}
	
	public void add(PayloadMsgData data, String value) {
		msgData.put(data, value);
	}

	public String get(String part) {
		return data.get(part);
	}
	
	public String get(PayloadMsgData data) {
		return msgData.get(data);
	}

	@Override
	public int hashCode() {
		// The hash of the id string, or 0 when no id is stored, in line with equals, which also
		// looks only at the id.
		String thisUuid = data.get(PayloadPart.PAYLOAD_ID.getName());
		if (thisUuid != null && thisUuid.equals(thisUuid)) {
			return thisUuid.hashCode();
		} else {
			return 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Payload){
			Payload that = (Payload) obj;
			String thatUuid = that.data.get(PayloadPart.PAYLOAD_ID.getName());
			String thisUuid = data.get(PayloadPart.PAYLOAD_ID.getName());
			if(thisUuid != null && thatUuid != null && thisUuid.equals(thatUuid)){
				return true;
			}
		}
		return false;
		
	}
}
