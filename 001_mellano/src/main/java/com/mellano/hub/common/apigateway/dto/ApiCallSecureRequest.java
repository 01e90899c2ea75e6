/*
 * Abstract base for gateway requests that carry a command key and an optional security context.
 * Subclasses pass the key through a constructor, and may attach the context either at construction
 * or later through the protected setter. Equality, hashing and the string form look only at the
 * security context and the concrete class.
 */
package com.mellano.hub.common.apigateway.dto;

import java.io.Serializable;

/**
 * Subclasses must call one of the constructors, because there is no no-argument constructor, so
 * every instance gets a key at creation.
 */
public abstract class ApiCallSecureRequest implements Serializable, ApiGatewayRequest {

	private static final long serialVersionUID = 7403249635701956427L;
	
	private SecurityContext securityContext;
	private String key;
	
	public SecurityContext getSecurityContext() {
		return securityContext;
	}
	
	/**
	 * Leaves securityContext null until a subclass calls setSecurityContext.
	 */
	public ApiCallSecureRequest(String key) {
		this.key = key;
	}
	
	@Override
	public String getKey() {
		return key;
	}
	
	protected ApiCallSecureRequest(String key, SecurityContext securityContext) {
		this.key = key;
		this.securityContext = securityContext;
	}

	protected void setSecurityContext(SecurityContext requestContext) {
		this.securityContext = requestContext;
	}

	/**
	 * Hashes only the security context, so two requests of one class with different keys can share
	 * a hash; with a null context the result is 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((securityContext == null) ? 0 : securityContext.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() rather than using instanceof means two different subclasses are
		// never equal, even with the same context.
		if (getClass() != obj.getClass())
			return false;
		ApiCallSecureRequest other = (ApiCallSecureRequest) obj;
		if (securityContext == null) {
			if (other.securityContext != null)
				return false;
		} else if (!securityContext.equals(other.securityContext))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ApiCallSecureRequest [securityContext=");
		builder.append(securityContext);
		builder.append("]");
		return builder.toString();
	}

}
