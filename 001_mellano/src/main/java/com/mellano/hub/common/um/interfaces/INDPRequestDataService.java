package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.NDPRequest;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

/**
 * The request passed in has no ndp id yet. Use the returned object, which carries the new id.
 */
public interface INDPRequestDataService {

	/**
	 * Add an NDP request 
	 * @param ndpRequest new ndp
	 * @return the new ndp request data including the new unique ndp id 
	 * @throws UUDBException
	 */
	NDPRequest addNDPRequest(NDPRequest ndpRequest) throws UUDBException;
	
}
