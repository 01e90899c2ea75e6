/*
 * Serializable class with no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;

public class ChatMessage implements Serializable {

	private static final long serialVersionUID = 1L;
}
