/*
 * Describes one partner for event logging: its own and parent partner ids, company name, agreement
 * types and a completion flag. The full constructor also fills the tenant and environment through
 * setters inherited from the parent type. Callers that use the no-argument constructor must set
 * those two separately.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.catalog.type.AgreementType;

import java.util.List;

public class PartnerDetailEvent extends StatusEvent {

	private String parentPartnerId;
	private String partnerId;
	private String companyName;
	/**
	 * The list reference is stored and returned as passed, so later changes to the caller's list
	 * show up in this event.
	 */
	private List<AgreementType> agreementTypes;
	/**
	 * Boolean named isCompleted, exposed through isCompleted and setCompleted.
	 */
	private boolean isCompleted;

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(final String partnerId) {
		this.partnerId = partnerId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(final String companyName) {
		this.companyName = companyName;
	}

	public List<AgreementType> getAgreementTypes() {
		return agreementTypes;
	}

	public void setAgreementTypes(final List<AgreementType> agreementTypes) {
		this.agreementTypes = agreementTypes;
	}

	public boolean isCompleted() {
		return isCompleted;
	}

	public void setCompleted(final boolean isCompleted) {
		this.isCompleted = isCompleted;
	}

	public String getParentPartnerId() {
		return parentPartnerId;
	}

	public void setParentPartnerId(String parentPartnerId) {
		this.parentPartnerId = parentPartnerId;
	}

	public PartnerDetailEvent() {
	}

	/**
	 * Tenant and environment go into inherited state through inherited setters; the remaining five
	 * arguments are stored in this class's fields without checks.
	 */
	public PartnerDetailEvent(final String tenantId, final String environment, final String parentPartnerId, final String partnerId, final String companyName,
			final List<AgreementType> agreementTypes, final boolean isCompleted) {
		setTenantID(tenantId);
		setEnvironment(environment);
		this.parentPartnerId = parentPartnerId;
		this.partnerId = partnerId;
		this.companyName = companyName;
		this.agreementTypes = agreementTypes;
		this.isCompleted = isCompleted;
	}

	/**
	 * Prints only the five fields of this class; tenant and environment are left out.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PartnerDetailEvent [parentPartnerId=");
		builder.append(parentPartnerId);
		builder.append(", partnerId=");
		builder.append(partnerId);
		builder.append(", companyName=");
		builder.append(companyName);
		builder.append(", agreementTypes=");
		builder.append(agreementTypes);
		builder.append(", isCompleted=");
		builder.append(isCompleted);
		builder.append("]");
		return builder.toString();
	}

}
