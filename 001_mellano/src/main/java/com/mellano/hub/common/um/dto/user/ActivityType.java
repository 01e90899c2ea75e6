package com.mellano.hub.common.um.dto.user;

/**
 * Activity Type
 */
public enum ActivityType {
    /**
     *	 Calendar Event
     */
    CALENDAR_EVENT, 
    /**
     *  Social Network
     */
    SOCIAL_NETWORK, 
    /**
     *  Instance Message
     */
    INSTANCE_MESSAGE, 
    /**
     *  Social Network Instance Message
     */
    SN_INSTANCE_MESSAGE, 
    /**
     *  Call VOIP
     */
    CALL_VOIP, 
    /**
     *  EMAIL 
     */
    EMAIL, 
    /**
     *  Native diller 
     */
    NATIVE_DILER;
}
