/*
 * Read-only view of a business request: key, data map, domain, operation category, reference data
 * key and a multi-node flag.
 */
package com.mellano.hub.common.pm.dto;

import java.util.Map;

public interface IBusinessRequest {

	public String getKey();

	public Map<String, Object> getData();

	public String getDomain();

	public String getOperCategory();

	// get the request reference data key
	public String getReferenceDataKey();

	public boolean isMultiNodeRequest();

}
