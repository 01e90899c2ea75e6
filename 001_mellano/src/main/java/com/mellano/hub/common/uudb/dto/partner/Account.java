/*
 * Serializable account record tied to a partner and an environment, with a type, a due-day count
 * and its sources of funds. The identity fields id, partnerId, type and environment are set only
 * through the four-argument constructor and have no setters. So an account built with the no-arg
 * constructor keeps them null. Subclasses add data for payable and pre-paid accounts, and their
 * toString output wraps this class's text.
 */
package com.mellano.hub.common.uudb.dto.partner;

import java.io.Serializable;
import java.util.List;

public class Account implements Serializable {

	private static final long serialVersionUID = 8812827512698593106L;

	/**
	 * The identity fields below are assigned once in the constructor and stay fixed afterwards,
	 * because the class has no setters for them.
	 */
	private String id;

	private String environment;
	
	private String partnerId;
	
	private AccountType type;
	
	/**
	 * This is a primitive, so it is 0 until setDueDays is called and can never be null. The
	 * default source id and the list start as null.
	 */
	private int dueDays;
	private String defaultSourceOfFundsId;
	private List<SourceOfFunds> sourceOfFundsList;

	
	public Account() {
		super();
	}

	/**
	 * Sets only the four identity fields. Due days stay 0, and the default source and the source
	 * list stay null until their setters run.
	 */
	public Account(String id, String partnerId,AccountType type, String environment) {
		super();
		this.id = id;
		this.environment = environment;
		this.partnerId = partnerId;
		this.type = type;
	}
	@Override
	public String toString() {
		StringBuilder accountData = new StringBuilder("[Account]: Id: ");
		accountData.append(this.id).append(", Env: ").append(this.getEnvironment()).append(" type: ").append(this.type);
		accountData.append(" partnerId: ").append(this.partnerId).append(" dueDays: ").append(this.dueDays);
		accountData.append(" defaultSourceOfFundsId: ").append(this.defaultSourceOfFundsId);
		accountData.append(" end of [Account]");
		return accountData.toString();
	}
	
	public String getDefaultSourceOfFundsId() {
		return defaultSourceOfFundsId;
	}

	/**
	 * The parameter name differs from the field, but the value is stored as the default source of
	 * funds id.
	 */
	public void setDefaultSourceOfFundsId(String defaultWalletId) {
		this.defaultSourceOfFundsId = defaultWalletId;
	}

	public int getDueDays() {
		return dueDays;
	}

	public void setDueDays(int dueDays) {
		this.dueDays = dueDays;
	}

	public AccountType getType() {
		return type;
	}

	public String getId() {
		return id;
	}

	public String getPartnerId() {
		return partnerId;
	}
	
	public String getEnvironment() {
		return environment;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes the caller makes to that list
	 * show through getSourceOfFundsList.
	 */
	public void setSourceOfFundsList(List<SourceOfFunds> sourceOfFunds) {
		this.sourceOfFundsList = sourceOfFunds;
	}
	
	public List<SourceOfFunds> getSourceOfFundsList() {
		return this.sourceOfFundsList;
	}
	
}
