/*
 * Commission-plan flavour of an assigned service collection. It adds no fields of its own and only
 * wraps the parent's text in toString.
 */
package com.mellano.hub.common.uudb.dto.partner;

import com.mellano.hub.common.catalog.dto.LOB;

import java.util.Date;

public class AssignedCommissionPlan extends AssignedServiceCollection {

	
	private static final long serialVersionUID = 8033277589150439113L;
	
	public AssignedCommissionPlan() {
		super();
	}
	
	/**
	 * Passes every argument straight to the parent constructor, so id is still left unset.
	 */
	public AssignedCommissionPlan(String serviceCollectionId, Date effectiveDate,
			Date expirationDate, String accountId, String agreementId,
			String partnerId, LOB lob, String tenantId) {
		super(serviceCollectionId, effectiveDate, expirationDate, accountId,
				agreementId, partnerId, lob, tenantId);
	}

	
	/**
	 * The result is "AssignedCommissionPlan [" followed by the parent text and "]", so it also
	 * leaves out the lob and tenant id.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AssignedCommissionPlan [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
