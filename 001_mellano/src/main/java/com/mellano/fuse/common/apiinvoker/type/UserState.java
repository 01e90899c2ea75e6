/*
 * Two-valued block state for a user: block or unblock.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum UserState {
 block, unblock
}
