/*
 * Time window for Twitter queries: one day or one week.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum TwitterResolution {
 day, week
}
