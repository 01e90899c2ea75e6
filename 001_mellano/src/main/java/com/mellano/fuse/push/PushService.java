/*
 * Sends push payloads, either prepared or addressed by device type and token, and reports outcomes
 * through a settable PushResponseListener.
 */
package com.mellano.fuse.push;

public interface PushService {

	public abstract void push(PushPayload payload);

	public abstract void push(PushDeviceType toDevice, String token, Payload payload);

	public abstract void setPushResponseListener(
			PushResponseListener pushResponseListener);

	public abstract PushResponseListener getPushResponseListener();

}
