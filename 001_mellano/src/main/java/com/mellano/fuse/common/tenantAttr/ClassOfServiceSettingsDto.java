/*
 * Serializable map from a service level name to an expiration length in milliseconds.
 */
package com.mellano.fuse.common.tenantAttr;

import com.mellano.fuse.communication.exchangedata.MyProfileDataDefinition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClassOfServiceSettingsDto implements Serializable {

	private Map<String, Long> classOfServiceExpirations;
	
	public ClassOfServiceSettingsDto () {
		classOfServiceExpirations = new HashMap<>();
		// 90 days in milliseconds is 90 × 86,400,000 = 7,776,000,000, which is too large for an
		// int, so a long holds it.
		long ninetyDays = TimeUnit.DAYS.toMillis(90);
		classOfServiceExpirations.put(MyProfileDataDefinition.MyProfile.ServiceLevel.SERVICE_LEVEL_PREMIUM.name(), ninetyDays);
	}
	
	public Map<String, Long> getClassOfServiceExpirations() {
		return classOfServiceExpirations;
	}
	public void setClassOfServiceExpirations(
			Map<String, Long> expires) {
		// Replaces the whole map, so the premium default is lost unless the new map includes it.
		this.classOfServiceExpirations = expires;
	}
	
	
}
