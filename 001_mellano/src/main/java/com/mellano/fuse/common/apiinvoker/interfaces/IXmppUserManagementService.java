/*
 * Declares the XMPP user operations a caller can request: create, delete, update, enable and
 * disable a user, plus device-status and connected-clients queries. Each takes its own request
 * object and returns a String, and any failure reaches the caller as ApiInvokerException.
 */
package com.mellano.fuse.common.apiinvoker.interfaces;

import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerException;
import com.mellano.fuse.common.apiinvoker.dto.xmpp.request.ConnectedClientsXmppServicesUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.xmpp.request.CreateXmppServicesUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.xmpp.request.DeleteXmppServicesUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.xmpp.request.DisableXmppServicesUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.xmpp.request.EnableXmppServicesUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.xmpp.request.GeneralXmppServicesUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.xmpp.request.UpdateXmppServicesUserRequest;

public interface IXmppUserManagementService {

	public String createUser(CreateXmppServicesUserRequest xmppServicesUserRequest) throws ApiInvokerException;

	public String deleteUser(DeleteXmppServicesUserRequest xmppServicesUserRequest) throws ApiInvokerException;

	public String updateUser(UpdateXmppServicesUserRequest xmppServicesUserRequest) throws ApiInvokerException;

	public String enableUser(EnableXmppServicesUserRequest xmppServicesUserRequest) throws ApiInvokerException;

	public String disableUser(DisableXmppServicesUserRequest xmppServicesUserRequest) throws ApiInvokerException;

	/**
	 * Unlike the lifecycle methods above, this query takes the general request type rather than an
	 * operation-specific one.
	 */
	public String getDeviceStatus(GeneralXmppServicesUserRequest xmppServicesUserRequest) throws ApiInvokerException;

	/**
	 * Takes its own request type, separate from the general one getDeviceStatus uses.
	 */
	public String getConnectedClients(ConnectedClientsXmppServicesUserRequest xmppServicesUserRequest)
			throws ApiInvokerException;
}
