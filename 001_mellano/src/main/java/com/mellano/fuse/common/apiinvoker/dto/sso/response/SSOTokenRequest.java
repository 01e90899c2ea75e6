/*
 * Empty class that is not serializable and declares no members.
 */
package com.mellano.fuse.common.apiinvoker.dto.sso.response;

public class SSOTokenRequest {
}
