package com.mellano.hub.el.client.dao;

/**
 * Class that represents the {@link Exception} which <br/>
 * could be thrown during the type conversion process
 */
public class TypeMappingException extends RuntimeException {
	/**
	 * Keep this UID stable for serialized instances. The class is unchecked, so the throws clauses
	 * elsewhere do not force callers to catch it.
	 */
	private static final long serialVersionUID = -4563429300995757656L;
	
	public TypeMappingException() {
		super();
	}

	public TypeMappingException(String text) {
		super(text);
	}

	public TypeMappingException(Throwable cause) {
		super(cause);
	}
	
	public TypeMappingException(String text, Throwable rootCause){
		super(text, rootCause);
	}
}
