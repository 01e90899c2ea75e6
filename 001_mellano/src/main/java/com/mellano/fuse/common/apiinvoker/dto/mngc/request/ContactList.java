/*
 * Serializable class with no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.apiinvoker.dto.mngc.request;

import java.io.Serializable;

public class ContactList implements Serializable {

	private static final long serialVersionUID = 1L;
}
