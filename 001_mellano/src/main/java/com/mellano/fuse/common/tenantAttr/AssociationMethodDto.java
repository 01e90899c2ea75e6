/*
 * Lists the two association methods an external service entry can use: OAuth or password.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;

public enum AssociationMethodDto implements Serializable {
	
	ASSOCIATION_METHOD_OAUTH, ASSOCIATION_METHOD_PASSWORD
}
