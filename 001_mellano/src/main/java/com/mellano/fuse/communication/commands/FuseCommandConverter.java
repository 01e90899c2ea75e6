package com.mellano.fuse.communication.commands;

import com.mellano.fuse.communication.transport.MessageConverter;

public class FuseCommandConverter {

	private FuseCommandConverter() {
		throw new IllegalAccessError();
	}

	/**
	 * @return the command type named by the command XML, or null when there is no XML
	 */
	public static String getCommandTypeName(String xml) {
		return xml == null ? null : MessageConverter.parse(xml, MessageConverter.COMMAND).getAttribute(MessageConverter.TYPE);
	}
}
