package com.mellano.hub.common.um.interfaces;

/**
 * Every check here reports by boolean and declares no checked exception, so a false result is the
 * only signal a caller must act on.
 */
public interface ISecurityService {

	/**
	 * Vreify signature.
	 *
	 * @param clientId the client id
	 * @param authorizationHeader the authorization header
	 * @param timeStamp the time stamp
	 * @return true, if successful
	 */
	boolean vreifySignature (String clientId, String authorizationHeader, String timeStamp);
	
	/**
	 * Verify timestamp.
	 *
	 * @param timeStamp the time stamp
	 * @return true, if successful
	 */
	boolean verifyTimestamp (String timeStamp);
	
	/**
	 * Verify password.
	 *
	 * @param signature the signature
	 * @param timeStamp the time stamp
	 * @return true, if successful
	 */
	boolean verifyPassword (String signature, String timeStamp);

	/**
	 * Verify client authorization
	 * @param clientId
	 * @param authorization
	 * @return true, if authorized
	 */
	boolean verifyClientAuthorization(String clientId, String authorization);

}
