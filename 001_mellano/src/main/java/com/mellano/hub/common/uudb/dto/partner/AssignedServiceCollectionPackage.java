/*
 * Assignment of a service collection that sits under a parent collection, adding a parent
 * collection id, a service provider id and a service definition id to the inherited fields.
 * toString builds its text only through getters because the parent's fields are private. The
 * inherited id is still set only by setId.
 */
package com.mellano.hub.common.uudb.dto.partner;

import com.mellano.hub.common.catalog.dto.LOB;

import java.util.Date;

public class AssignedServiceCollectionPackage extends AssignedServiceCollection {
	
	/**
	 * Builds its own text instead of calling super.toString. The output leaves out the id value,
	 * lob and tenantId, and adds the three fields of this class.
	 */
	@Override
	public String toString() {
		StringBuilder assignedOfferData = new StringBuilder("Assigned Offer data: Id: ");
		assignedOfferData.append(" accountId: ").append(this.getAccountId());
		assignedOfferData.append(" agreementId: ").append(this.getAgreementId());
		assignedOfferData.append(" servicCollectionId: ").append(this.getServiceCollectionId());
		assignedOfferData.append(" effectiveDate: ").append(this.getEffectiveDate()).append(" expirationDate: ").append(this.getExpirationDate());
		assignedOfferData.append(" partner id: ").append(this.getPartnerId());
		assignedOfferData.append(" parent servic coolection id: ").append(this.getParentServiceCollectionId());
		assignedOfferData.append(" service provider id: ").append(this.getServiceProviderId());
		assignedOfferData.append(" service definition id: ").append(this.getServiceDefinitionId());
		return assignedOfferData.toString(); 
	}
	
	
	private static final long serialVersionUID = 6161263055240366307L;
	
	private String parentServiceCollectionId;
	private String serviceProviderId;
	private String serviceDefinitionId;
	
	
	/**
	 * A static accessor that returns this class's serialization version constant. It has nothing
	 * to do with instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * The serviceSpecificationId argument is stored as serviceDefinitionId through its setter. lob
	 * and tenantId go to the parent along with the shared fields.
	 */
	public AssignedServiceCollectionPackage(String serviceCollectionId,
			Date effectiveDate, Date expirationDate, String accountId,
			String agreementId, String partnerId,
			String parentServiceCollectionId, String serviceProviderId,
			String serviceSpecificationId, LOB lob,
			String tenantId) {
		super(serviceCollectionId, effectiveDate, expirationDate, accountId,
				agreementId, partnerId, lob, tenantId);
		this.parentServiceCollectionId = parentServiceCollectionId;
		this.serviceProviderId = serviceProviderId;
		this.setServiceDefinitionId(serviceSpecificationId);
	}

	

	/**
	 * Leaves all fields, inherited and own, null.
	 */
	public AssignedServiceCollectionPackage() {
		
	}



	public String getParentServiceCollectionId() {
		return parentServiceCollectionId;
	}

	public void setParentServiceCollectionId(String parentServiceCollectionId) {
		this.parentServiceCollectionId = parentServiceCollectionId;
	}

	public void setServiceProviderId(String serviceProviderId) {
		this.serviceProviderId = serviceProviderId;
	}

	public String getServiceProviderId() {
		return serviceProviderId;
	}



	public void setServiceDefinitionId(String serviceDefinitionId) {
		this.serviceDefinitionId = serviceDefinitionId;
	}



	public String getServiceDefinitionId() {
		return serviceDefinitionId;
	}
	
	

}
