/*
 * Selects whose feed items are shown: own or friends'.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum FeedFilterType {
 me, friends
}
