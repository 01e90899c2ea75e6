/*
 * Names the chat actions start, end, join and leave.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum ChatAction {
 start, end, join, leave
}
