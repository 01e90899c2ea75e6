/*
 * Message kinds, each with a single-digit string code. valueOfCode maps a code back to its
 * constant through a map filled once when the enum loads.
 */
package com.mellano.fuse.common.chatm.type;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

/**
 * Chat Messages Types.
 */
public enum ChatMessageType implements Serializable {
    TEXT("0"), ATTACHEMENT("1"),FILE_UPLOAD_COMPLETED("2"), SYSTEM("3"),LOCATION("4");
    private String code;

    public String getCode() {
		return code;
	}

	private ChatMessageType(String code) {
        this.code = code;
    }
    
    private static Map<String, ChatMessageType> codeMap = Maps.newHashMap();

    static {
        for (ChatMessageType value : ChatMessageType.values()) {
            codeMap.put(value.getCode(), value);
        }
    }
    
    /**
     * "3" gives SYSTEM. An unknown or null code gives null rather than an exception.
     */
    public static ChatMessageType valueOfCode(String code) {
        return codeMap.get(code);       
    }    
}
