package com.mellano.fuse.common.apiinvoker.dto.request;

import java.io.Serializable;
import java.util.Map;

/**
 * Base of the api-invoker requests. toMap gives the parameters the invoker sends, and toString of
 * a subclass appends this class's text after its own fields.
 */
public abstract class BasicApiRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String MASK = "****";

	public abstract Map<String, Object> toMap();

	/**
	 * Hides a secret value in log output: null stays null, any other value prints as the mask.
	 */
	protected String maskForLog(String value) {
		return value == null ? null : MASK;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BasicApiRequest []");
		return builder.toString();
	}
}
