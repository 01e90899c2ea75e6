/*
 * A serializable type that declares no fields beyond its fixed serialVersionUID.
 */
package com.mellano.hub.common.uudb.dto.partner;

import java.io.Serializable;

public class BankAccount implements Serializable {

	private static final long serialVersionUID = 1L;

}
