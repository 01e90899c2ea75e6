/*
 * Kinds of update: messages, presence, or social network.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum UpdateType {
 messages,presence,sn
}
