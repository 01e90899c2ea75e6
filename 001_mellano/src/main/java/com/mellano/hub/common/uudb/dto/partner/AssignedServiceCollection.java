/*
 * Serializable link that assigns one service collection to an account, agreement, partner, line of
 * business and tenant for a date range. The id is not a constructor argument and is set only
 * through setId. AssignedCommissionPlan and AssignedServiceCollectionPackage extend it. The fields
 * are private, so subclasses read them through the getters.
 */
package com.mellano.hub.common.uudb.dto.partner;

import com.mellano.hub.common.catalog.dto.LOB;

import java.io.Serializable;
import java.util.Date;

public class AssignedServiceCollection implements Serializable {

	
	private static final long serialVersionUID = -2709012125131753441L;
	/**
	 * Stays null after either constructor until setId runs, so a newly built assignment has no id.
	 */
	private String id;
	private String serviceCollectionId;
	private Date effectiveDate;
	private Date expirationDate;
	private String accountId;
	private String agreementId;
	private String partnerId;
	private LOB lob;
	private String tenantId;

	/**
	 * Does not set id. The dates are stored as the given Date objects, not copies, so later
	 * changes to those objects show here.
	 */
	public AssignedServiceCollection(String serviceCollectionId, Date effectiveDate , Date expirationDate, String accountId, String agreementId, String partnerId, LOB lob, String tenantId) {
		super();
		this.serviceCollectionId = serviceCollectionId;
		this.effectiveDate = effectiveDate;
		this.expirationDate = expirationDate;
		this.accountId = accountId;
		this.agreementId = agreementId;
		this.partnerId = partnerId;
		this.lob = lob;
		this.tenantId = tenantId;
	}
	
	
	/**
	 * Prints the id, account, agreement, collection, dates and partner. It leaves out lob and
	 * tenantId.
	 */
	@Override
	public String toString() {
		StringBuilder assignedOfferData = new StringBuilder("Assigned Service Collection: ");
		assignedOfferData.append(" Id: ").append(this.id).append(" accountId: ").append(this.accountId);
		assignedOfferData.append(" agreementId: ").append(this.agreementId);
		assignedOfferData.append(" serviceCollectionId: ").append(this.serviceCollectionId);
		assignedOfferData.append(" effectiveDate: ").append(this.effectiveDate).append(" expirationDate: ").append(this.expirationDate);
		assignedOfferData.append(" partnerId: ").append(this.partnerId);
		return assignedOfferData.toString(); 
	}
	


	/**
	 * Leaves every field null, so all values must come from the setters.
	 */
	public AssignedServiceCollection() {

	}
	
	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAgreementId() {
		return agreementId;
	}

	public void setAgreementId(String agreementId) {
		this.agreementId = agreementId;
	}

	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	public String getServiceCollectionId() {
		return serviceCollectionId;
	}

	public void setServiceCollectionId(String serviceCollectionId) {
		this.serviceCollectionId = serviceCollectionId;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public LOB getLob() {
		return lob;
	}

	public void setLob(LOB lob) {
		this.lob = lob;
	}


	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	
}
