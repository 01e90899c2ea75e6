/*
 * Search fields for partner queries, each with two flags: whether results can be sorted by it and
 * whether it can be used as a filter.
 */
package com.mellano.hub.common.uudb.dto.partner;

public enum PartnerSearchParameters {
	
	/**
	 * The first argument is isSortable and the second is isFilter. For example, AGREEMENT_TYPE can
	 * only filter, COS and CREATION_DATE can only sort, and COMPANY_NAME can do both.
	 */
	AGREEMENT_TYPE(false ,true),
	COMPANY_NAME(true,true),
	AGREEMENT_STATUS(true,true),
	TENANT_ID(false,true),
	ENVIRONMENT_ID(false,true),
	IS_AGENCY(true,true),
	COS(true,false),CREATION_DATE(true,false),
	IS_SUB_ACCOUNT(false,true);
	
	/**
	 * These false initializers always give way to the constructor's values, because every constant
	 * passes both flags.
	 */
	private boolean isSortable=false;
	private boolean isFilter=false;
	
	PartnerSearchParameters(boolean isSortable,boolean isFilter)
	{
		this.isSortable=isSortable;
		this.isFilter=isFilter;
	}

	public boolean isSortable() {
		return isSortable;
	}

	public boolean isFilter() {
		return isFilter;
	}
}
