/*
 * Tells whether a message was sent or received by the user.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum MessageType {
 sent, received
}
