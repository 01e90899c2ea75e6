/*
 * Response subtype that adds nothing to BasicRestResponse; only its type differs.
 */
package com.mellano.fuse.common.apiinvoker.dto.push.response;

import com.mellano.fuse.common.apiinvoker.dto.response.BasicRestResponse;

public class SendRegistrationResponse extends BasicRestResponse {
}
