package com.mellano.fuse.communication.commands;

import com.mellano.fuse.communication.exchangedata.CommandBuilder;

public class FuseCommandKey {

	private FuseCommandKey() {
		throw new IllegalAccessError();
	}

	/**
	 * @return the request key of a command type: its name
	 */
	public static String getKey(CommandBuilder.CommandType commandType) {
		return commandType.name();
	}
}
