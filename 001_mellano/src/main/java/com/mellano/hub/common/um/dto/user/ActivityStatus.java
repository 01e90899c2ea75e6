package com.mellano.hub.common.um.dto.user;

/**
 * ActivityStatus defines the values what activity for each user will be <br>
 * active - the user performed any activity during the specified period<br>
 * inactive - no activity was performed during the specified period by the user<br>
 */
public enum ActivityStatus {
    /**
     * the user performed any activity during the specified period
     */
    ACTIVE, 
    /**
     * no activity was performed during the specified period by the user
     */
    INACTIVE
}
