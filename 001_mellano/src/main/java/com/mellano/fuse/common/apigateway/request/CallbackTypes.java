/*
 * Enumerates the callback kinds, under the same names as the key constants declared in
 * CallbackRequest.
 */
package com.mellano.fuse.common.apigateway.request;

/** Enum for Callback Types
 * 
 *
 */
public enum CallbackTypes {
	AUTODISCOVERY_CALLBACK, LOGIN_CALLBACK, LOGOUT_CALLBACK,DEDUPLICATION_CALLBACK,SUGGESTED_ACCOUNT_CALLBACK,
	PRESENCE_CALLBACK,MESSAGE_CALLBACK,ADD_CONTACT_CALLBACK,DELETE_CONTACT_CALLBACK,MODIFY_CONTACT_CALLBACK,CONTACT_CHANGE_CALLBACK 
}
