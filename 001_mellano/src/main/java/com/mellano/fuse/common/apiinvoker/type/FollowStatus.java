/*
 * Two-valued flag for whether a follow relation holds.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum FollowStatus {
 yes, no
}
