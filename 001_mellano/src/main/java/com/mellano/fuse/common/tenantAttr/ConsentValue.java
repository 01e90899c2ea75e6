/*
 * Consent values a ConsentOption can carry: private or public.
 */
package com.mellano.fuse.common.tenantAttr;

public enum ConsentValue {

	PRIVATE, PUBLIC

}
