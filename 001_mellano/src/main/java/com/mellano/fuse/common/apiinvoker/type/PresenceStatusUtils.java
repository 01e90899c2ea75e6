/*
 * Converts between the local PresenceStatus enum and the status enum nested in
 * ContactDataDefinition.Presence, in both directions, through static methods only; the private
 * constructor throws, so the class is never instantiated. The two mappings are not exact inverses
 * of each other.
 */
package com.mellano.fuse.common.apiinvoker.type;

import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;

public class PresenceStatusUtils {

	private PresenceStatusUtils() {
		throw new IllegalAccessError();
	}

	public static ContactDataDefinition.Presence.PresenceStatus convertToProtoStatus(
			PresenceStatus status) {
		// A null status throws NullPointerException as soon as the switch runs.
		switch (status) {
		case Online:
			return ContactDataDefinition.Presence.PresenceStatus.AVAILABLE;
		case Unavailable:
			return ContactDataDefinition.Presence.PresenceStatus.UNAVAILABLE;
		case Busy:
			return ContactDataDefinition.Presence.PresenceStatus.BUSY;
		case OnCall:
			return ContactDataDefinition.Presence.PresenceStatus.ON_A_CALL;
		case Away:
			return ContactDataDefinition.Presence.PresenceStatus.AWAY;
		case NotConnected:
			return ContactDataDefinition.Presence.PresenceStatus.OFFLINE;
		// Typing has no counterpart and becomes UNKNOWN, so Typing converted out and back comes
		// home as Unavailable.
		default:
			return ContactDataDefinition.Presence.PresenceStatus.UNKNOWN;
		}
	}

	public static PresenceStatus convertFromProtoStatus(
			ContactDataDefinition.Presence.PresenceStatus status) {
		switch (status) {
		case AVAILABLE:
			return com.mellano.fuse.common.apiinvoker.type.PresenceStatus.Online;
		case UNAVAILABLE:
			return com.mellano.fuse.common.apiinvoker.type.PresenceStatus.Unavailable;
		case BUSY:
			return com.mellano.fuse.common.apiinvoker.type.PresenceStatus.Busy;
		case ON_A_CALL:
			return com.mellano.fuse.common.apiinvoker.type.PresenceStatus.OnCall;
		case AWAY:
			return com.mellano.fuse.common.apiinvoker.type.PresenceStatus.Away;
		case OFFLINE:
			return com.mellano.fuse.common.apiinvoker.type.PresenceStatus.NotConnected;
		// Any proto value not listed above, UNKNOWN included, becomes Unavailable.
		default:
			return com.mellano.fuse.common.apiinvoker.type.PresenceStatus.Unavailable;
		}
	}

}
