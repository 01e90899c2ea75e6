/*
 * Callback contract for push delivery results. An implementation receives onSuccess with the sent
 * payload, or onFailure with the payload and one PushError code naming the reason.
 */
package com.mellano.fuse.push;

public interface PushResponseListener {

	public static enum PushError {
		INVALID_TOKEN, 
		INVALID_TOKEN_FORMAT, 
		INVALID_AUTHORIZATION, 
		INVALID_REGISTRATION, 
		UNAUTHORIZED, 
		SERVICE_UNAVAILABLE,
		DEVICE_QUOTA_EXCEEDED, 
		MESSAGE_TOO_BIG, 
		MISMATCH_SENDER_ID, 
		NOT_REGISTERED, 
		MISSING_REGISTRATION, 
		MISSING_COLLAPSE_KEY, 
		UNKNOWN_ERROR,
		PROCESSING_ERROR,
		MISSING_TOPIC,
		MISSING_PAYLOAD;
	}

	public void onSuccess(PushPayload payload);

	public void onFailure(PushPayload payload, PushError error);

}
