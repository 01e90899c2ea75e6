/*
 * Chat message callback type that declares no fields or methods.
 */
package com.mellano.fuse.callback.message;

/**
 * Chat message callback.
 */
public class Message implements Callback {

	private static final long serialVersionUID = 1L;

}
