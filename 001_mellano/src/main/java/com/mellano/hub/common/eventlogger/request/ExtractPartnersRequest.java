/*
 * Request naming an environment, a tenant, a process ID and a list of agreement types, with the
 * fixed key "extractPartnersKey". Its values are set once in the constructor, and it has no
 * setters.
 */
package com.mellano.hub.common.eventlogger.request;

import com.mellano.hub.common.catalog.type.AgreementType;

import java.io.Serializable;
import java.util.List;

public class ExtractPartnersRequest implements ELDataRequest, Serializable {

	private static final long serialVersionUID = 5686879341914992899L;

	private String environment;
	private String tenant;
	private String processId;
	private List<AgreementType> agreementTypes;
	
	/**
	 * No argument is checked, and the agreement type list is stored as passed, so later changes
	 * the caller makes to that list are visible through getAgreementTypes.
	 */
	public ExtractPartnersRequest(String environment, String tenant,
			String processId, List<AgreementType> agreementTypes) {
		this.environment = environment;
		this.tenant = tenant;
		this.processId = processId;
		this.agreementTypes = agreementTypes;
	}

	public String getEnvironment() {
		return environment;
	}

	public String getTenant() {
		return tenant;
	}

	public String getProcessId() {
		return processId;
	}

	public List<AgreementType> getAgreementTypes() {
		return agreementTypes;
	}

	@Override
	public String getKey() {
		return "extractPartnersKey";
	}

	/**
	 * For example, environment "prod", tenant "t1", process "p7" and an empty list print as
	 * "ExtractPartnersRequest [environment=prod, tenant=t1, processId=p7, agreementTypes=[]]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ExtractPartnersRequest [environment=");
		builder.append(environment);
		builder.append(", tenant=");
		builder.append(tenant);
		builder.append(", processId=");
		builder.append(processId);
		builder.append(", agreementTypes=");
		builder.append(agreementTypes);
		builder.append("]");
		return builder.toString();
	}
}
