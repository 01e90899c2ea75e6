/*
 * Serializable agreement between a partner and the platform. It holds a line of business, validity
 * dates, state, assigned service collections and a free-form string parameter map. Both argument
 * constructors leave the partner-id set at its initial empty set. The shorter constructor also
 * leaves id, catalogId, state, the dates and the parameter map null, so callers fill those through
 * setters. The state field takes AgreementState values, whose allowed moves are listed in
 * AgreementState.getNextLegalStates.
 */
package com.mellano.hub.common.uudb.dto.partner;

import com.mellano.hub.common.catalog.dto.LOB;
import com.mellano.hub.common.catalog.type.AgreementType;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Agreement implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private LOB lob;
	private String description;
	private String catalogId;
	private String accessKey;
	private Date effectiveDate;
	private Date expirationDate;
	private String partnerId;
	/**
	 * Starts as an empty mutable Guava HashSet, so the getter is non-null unless setParntersIds
	 * passes null. No constructor touches it, so it can be filled only by a setter or by changing
	 * the returned set.
	 */
	private Set<String> parntersIds = Sets.newHashSet();
	private String environment;
	private List<AssignedServiceCollection> assignedServiceCollections;
	private AgreementType agreementType;
	private AgreementState agreementState;
	private Date updateStateDate;
	private Date creationDate;
	/**
	 * This is a primitive long, so it is 0 when not given and never null. The collections and
	 * dates around it default to null.
	 */
	private long lastActivePeriodInDays;
	private Map<String,String> parameters;
	
	public Agreement() {
		super();
	}
		
	/**
	 * Covers the fields known when an agreement is first described. It leaves id, catalogId,
	 * assigned collections, state, updateStateDate, creationDate and parameters null, and
	 * lastActivePeriodInDays 0.
	 */
	public Agreement(LOB lob, String description,String environment, String accessKey,
			Date effectiveDate, Date expirationDate,String partnerId, AgreementType agreementType) {
		super();
		this.lob = lob;
		this.environment = environment;
		this.description = description;
		this.accessKey = accessKey;
		this.effectiveDate = effectiveDate;
		this.expirationDate = expirationDate;
		this.partnerId = partnerId;
		this.agreementType = agreementType;
	}

	/**
	 * Sets every field except parntersIds, which keeps its initial empty set. The list and map
	 * arguments are stored by reference, not copied.
	 */
	public Agreement(String id, LOB lob, String description, String catalogId, String accessKey,
			Date effectiveDate, Date expirationDate, String partnerId, String environment,
			List<AssignedServiceCollection> assignedServiceCollections, AgreementType agreementType, AgreementState agreementState, Date updateStateDate, Date creationDate, long lastActivePeriodInDays,Map<String,String> parameters) {
		super();
		this.id = id;
		this.lob = lob;
		this.description = description;
		this.catalogId = catalogId;
		this.accessKey = accessKey;
		this.effectiveDate = effectiveDate;
		this.expirationDate = expirationDate;
		this.partnerId = partnerId;
		this.environment = environment;
		this.assignedServiceCollections = assignedServiceCollections;
		this.agreementType = agreementType;
		this.agreementState = agreementState;
		this.updateStateDate = updateStateDate;
		this.creationDate=creationDate;
		this.lastActivePeriodInDays = lastActivePeriodInDays;
		this.parameters = parameters;
	}
	
	

	/**
	 * Returns the live set, so adding to it changes this agreement directly.
	 */
	public Set<String> getParntersIds() {
		return parntersIds;
	}

	/**
	 * Replaces the whole set reference. Passing null makes getParntersIds return null instead of
	 * the initial empty set.
	 */
	public void setParntersIds(Set<String> parntersIds) {
		this.parntersIds = parntersIds;
	}

	public LOB getLob() {
		return lob;
	}

	public void setLob(LOB lob) {
		this.lob = lob;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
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

	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	
	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * Returns the stored list reference, which is null when neither the full constructor nor the
	 * setter supplied one.
	 */
	public List<AssignedServiceCollection> getAssignedServiceCollections() {
		return assignedServiceCollections;
	}

	public void setAssignedServiceCollections(
			List<AssignedServiceCollection> assignedServiceCollections) {
		this.assignedServiceCollections = assignedServiceCollections;
	}

	public AgreementType getAgreementType() {
		return agreementType;
	}

	public void setAgreementType(AgreementType agreementType) {
		this.agreementType = agreementType;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public AgreementState getAgreementState() {
		return agreementState;
	}

	public void setAgreementState(AgreementState agreementState) {
		this.agreementState = agreementState;
	}

	public Date getUpdateStateDate() {
		return updateStateDate;
	}

	public void setUpdateStateDate(Date updateStateDate) {
		this.updateStateDate = updateStateDate;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public long getLastActivePeriodInDays() {
		return lastActivePeriodInDays;
	}

	public void setLastActivePeriodInDays(long lastActivePeriodInDays) {
		this.lastActivePeriodInDays = lastActivePeriodInDays;
	}
	
	/**
	 * Returns the live map or null. Keys and values are plain strings with no fixed set enforced
	 * here.
	 */
	public Map<String, String> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}

	/**
	 * The output covers every field except description and parntersIds. Nested collections and the
	 * map print through their own toString, and dates print through Date.toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Agreement [id=");
		builder.append(id);
		builder.append(", lob=");
		builder.append(lob);
		builder.append(", catalogId=");
		builder.append(catalogId);
		builder.append(", accessKey=");
		builder.append(accessKey);
		builder.append(", effectiveDate=");
		builder.append(effectiveDate);
		builder.append(", expirationDate=");
		builder.append(expirationDate);
		builder.append(", partnerId=");
		builder.append(partnerId);
		builder.append(", environment=");
		builder.append(environment);
		builder.append(", assignedServiceCollections=");
		builder.append(assignedServiceCollections);
		builder.append(", agreementType=");
		builder.append(agreementType);
		builder.append(", agreementState=");
		builder.append(agreementState);
		builder.append(", updateStateDate=");
		builder.append(updateStateDate);
		builder.append(", creationDate=");
		builder.append(creationDate);
		builder.append(", lastActivePeriodInDays=");
		builder.append(lastActivePeriodInDays);
		builder.append(", parameters=");
		builder.append(parameters);
		builder.append("]");
		return builder.toString();
	}


}
