/*
 * Two-valued reaction applied to an item: like or dislike.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum LikeAction {
 like, dislike
}
