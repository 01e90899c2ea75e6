/*
 * An API gateway response type for the XMPP outlet that adds no fields.
 */
package com.mellano.fuse.common.xmppoutlet.dto;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

public class XmppOutletResponse extends ApiGatewayResponse {

	private static final long serialVersionUID = 1L;

}
