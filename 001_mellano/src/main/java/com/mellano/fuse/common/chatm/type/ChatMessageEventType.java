package com.mellano.fuse.common.chatm.type;

import java.io.Serializable;

/**
 * Chat Messages Event Types.
 */
public enum ChatMessageEventType implements Serializable {
    /**
     * The only event type. Enums are already Serializable through Enum.
     */
    DELETED;
}
