package com.mellano.hub.common.multitenant.model;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * The Class TenantAuthModel.
 */
public class TenantAuthModel implements Serializable {

	/** The version id. */
	private static final long serialVersionUID = 7159816462798984209L;

	/** The service. */
	private URI service = null;

	/** The validate. */
	private URI validate = null;

	/** The login. */
	private URI login = null;

	/** The logout. */
	private URI logout = null;

	/**
	 * Instantiates a new TenantAuth Model.
	 */
	public TenantAuthModel() {
		// Every new instance starts with relative "/login" and "/logout" URIs. These literals
		// always parse, so the catch is not reached.
		try {
			setLogin(new URI("/login"));
			setLogout(new URI("/logout"));
		} catch (URISyntaxException e) {
		}
	}

	/**
	 * Sets the service; also sets the validate if not yet set.
	 * 
	 * @param service
	 *            the service.
	 */
	public void setService(URI service) {
		this.service = service;
		// Validate is derived from service only while validate is still unset. A later setService
		// leaves an existing validate unchanged, so call setValidate afterwards to override it.
		if (null == getValidate() && null != service) {
			try {
				// Builds a separate URI from the service string, equal to service.
				setValidate(new URI(service.toString()));
			} catch (URISyntaxException e) {
			}
		}
	}

	/**
	 * returns the service.
	 * 
	 * @return the service.
	 */
	public URI getService() {
		return service;
	}

	/**
	 * Sets the validate.
	 * 
	 * @param validate
	 *            the validate
	 */
	public void setValidate(URI validate) {
		this.validate = validate;
	}

	/**
	 * returns the validate.
	 * 
	 * @return the validate
	 */
	public URI getValidate() {
		return validate;
	}

	/**
	 * Sets the login.
	 * 
	 * @param login
	 *            the login
	 */
	public void setLogin(URI login) {
		this.login = login;
	}

	/**
	 * returns the login.
	 * 
	 * @return the login
	 */
	public URI getLogin() {
		return login;
	}

	/**
	 * Sets the logout.
	 * 
	 * @param logout
	 *            the logout
	 */
	public void setLogout(URI logout) {
		this.logout = logout;
	}

	/**
	 * returns the logout.
	 * 
	 * @return the logout
	 */
	public URI getLogout() {
		return logout;
	}
}
