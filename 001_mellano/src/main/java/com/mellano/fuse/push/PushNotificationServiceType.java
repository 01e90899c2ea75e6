/*
 * Lists the push service kinds, GCM, C2DM and IOS, as a serializable enum.
 */
package com.mellano.fuse.push;

import java.io.Serializable;

public enum PushNotificationServiceType implements Serializable {

	GCM,
	C2DM,
	IOS

}
