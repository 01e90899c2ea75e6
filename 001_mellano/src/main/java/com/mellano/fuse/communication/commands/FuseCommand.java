package com.mellano.fuse.communication.commands;

import com.mellano.fuse.communication.exchangedata.CommandBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A command received from a Fuse client: its type and its protobuf parameters.
 */
public class FuseCommand {

	private final CommandBuilder.CommandType commandType;

	private final GeneratedMessageLite data;

	public FuseCommand(CommandBuilder.CommandType commandType, GeneratedMessageLite data) {
		this.commandType = commandType;
		this.data = data;
	}

	public CommandBuilder.CommandType getCommandType() {
		return commandType;
	}

	public GeneratedMessageLite getData() {
		return data;
	}
}
