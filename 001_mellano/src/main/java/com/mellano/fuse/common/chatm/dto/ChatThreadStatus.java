/*
 * Three thread states, stored per user in ChatThreadProp.threadStatus.
 */
package com.mellano.fuse.common.chatm.dto;

public enum ChatThreadStatus {
	ACTIVE,
	INACTIVE,
	DELETED
}
