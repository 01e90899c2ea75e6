package com.mellano.hub.common.um.dto.user;

/**
 * Contact types for contact details
 * 
 */
public enum PersonalDetailType
{
	/**
	 * The declaration order fixes each constant's ordinal. Adding new constants at the end keeps
	 * existing ordinals unchanged.
	 */
	EMAIL, PHONE, FAX, COMPANY_PHONE, COMPANY_FAX
}
