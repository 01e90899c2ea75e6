package com.mellano.fuse.common.apiinvoker.interfaces;

/**
 * Adds or removes a subscription keyed by msisdn, returning the outcome as a boolean.
 */
public interface ISMSProvisioningService {

	public boolean addMPlusSubscription(final String msisdn);
	
	public boolean removeMPlusSubscription(final String msisdn);
}
