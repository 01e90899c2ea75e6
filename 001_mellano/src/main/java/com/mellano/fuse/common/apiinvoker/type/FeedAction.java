/*
 * Names feed paging requests: fetch, next page and previous page.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum FeedAction {
 get, next, previous
}
