/*
 * Serializable subtype of AbstractContact that adds only a serial version id.
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;

public class UserContact extends AbstractContact implements Serializable{

	private static final long serialVersionUID = 1L;

}
