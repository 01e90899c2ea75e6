/*
 * Holds call-related client settings with defaults: two Integer timeouts and a list of post-call
 * reply texts, which the constructor fills with five preset messages.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class V2SettingsDto implements Serializable {

	public V2SettingsDto() {
		// Field initializers have already run when this body starts, so only postCallMessages is
		// set here.
		String [] array = new String []{"Sorry I'm busy now, will call you back later","I'll call you back later","I'm in a meeting now","I'm in class now","I'm driving now"};
		// Arrays.asList gives a fixed-size list backed by this array, so adding to or removing
		// from the default list throws UnsupportedOperationException.
		setPostCallMessages(Arrays.asList(array));
	}
	
	/**
	 * Boxed Integer, so the setters can store null and the getters will then return it. This class
	 * does not fix a unit for either timeout.
	 */
	private Integer voipCallInitTimeout=30;
	private Integer videoInCallScreenButtonsTimeout=7;
	private List<String> postCallMessages;
	
	/**
	 * @param voipCallInitTimeout the voipCallInitTimeout to set
	 */
	public void setVoipCallInitTimeout(Integer voipCallInitTimeout) {
		this.voipCallInitTimeout = voipCallInitTimeout;
	}
	/**
	 * @return the voipCallInitTimeout
	 */
	public Integer getVoipCallInitTimeout() {
		return voipCallInitTimeout;
	}
	/**
	 * @param videoInCallScreenButtonsTimeout the videoInCallScreenButtonsTimeout to set
	 */
	public void setVideoInCallScreenButtonsTimeout(
			Integer videoInCallScreenButtonsTimeout) {
		this.videoInCallScreenButtonsTimeout = videoInCallScreenButtonsTimeout;
	}
	/**
	 * @return the videoInCallScreenButtonsTimeout
	 */
	public Integer getVideoInCallScreenButtonsTimeout() {
		return videoInCallScreenButtonsTimeout;
	}
	/**
	 * @param postCallMessages the postCallMessages to set
	 */
	public void setPostCallMessages(List<String> postCallMessages) {
		this.postCallMessages = postCallMessages;
	}
	/**
	 * @return the postCallMessages
	 */
	public List<String> getPostCallMessages() {
		return postCallMessages;
	}
	
	
	
}
