/*
 * Named steps of a billing-events transfer; each constant carries a longer label returned by
 * getName().
 */
package com.mellano.hub.common.eventlogger.dto;

import java.io.Serializable;

/**
 * The Enum TransferBillingEventsSteps.
 */
public enum TransferBillingEventsSteps implements Serializable {

	START_CALL_RETRIEVE_EVENTS("START_CALL_RETRIEVE_EVENTS"),
	RMC_ACCUMULATE("RISK_MGT_CONNECTOR_ACCUMULATE_EVENTS_CALL"),
	PM_LT_STORE("POLICY_MANAGER_LT_STORE_EVENTS_CALL"),
	SET_TRANS("SETTLEMENT_TRANSFORM_CALL"),
	SET_STORE("SETTLEMENT_STORE_CALL"),
	PM_ST_DELETE("POLICY_MANAGER_ST_DELETE_CALL"),
	END_TRNS_BILLING_EVENT("END_TRANSFER_BILLING_EVENTS"),
	;
	
	private final String name;
	
	/**
	 * getName() differs from the built-in name(): RMC_ACCUMULATE.name() is "RMC_ACCUMULATE", while
	 * getName() gives "RISK_MGT_CONNECTOR_ACCUMULATE_EVENTS_CALL". Enum serialization writes only
	 * the constant name, not this field.
	 */
	private TransferBillingEventsSteps(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	

	
}
