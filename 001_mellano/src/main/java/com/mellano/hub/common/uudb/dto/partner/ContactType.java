/*
 * Nine contact channel kinds: personal and company phone and fax, email, and support contacts.
 */
package com.mellano.hub.common.uudb.dto.partner;

public enum ContactType {

	EMAIL, PHONE , CELL , FAX , COMPANY_PHONE , COMPANY_FAX, SUPPORT_EMAIL, SUPPORT_PHONE, ADDITIONAL_EMAIL;
	
}
