package com.mellano.hub.common.um.dto.user;

public enum UmServiceType {
	

	SOCIAL_NETWORK_SERVICE,
	CALENDAR_SERVICE;


}
