/*
 * Four account kinds, each with a long label and a flag that says whether the kind keeps a
 * balance. toString returns the label, so string building prints for example "PRE_PAID" instead of
 * the constant name PREP. getBalancedAccountTypes filters the constants by that flag.
 */
package com.mellano.hub.common.uudb.dto.partner;

import java.util.HashSet;
import java.util.Set;

public enum AccountType {

	/**
	 * Only PREP has hasBalance true, so with these four constants the balanced set holds exactly
	 * PREP.
	 */
	PAY ("PAYABLE" , false), RECV ("RECEIVABLE", false), PREP ("PRE_PAID", true), INFO ("INFO",false);
	
	private String type;
	
	private boolean hasBalance;
	
	AccountType(String type, boolean hasBalance) {
		this.type = type;
		this.hasBalance = hasBalance;
	}
	
	public String getType() {
		return this.type;
	}
	
	public boolean hasBalance() {
		return this.hasBalance;
	}
	
	/**
	 * Returns the long label, not name(). A lookup with valueOf needs "PREP", but this method
	 * returns "PRE_PAID".
	 */
	@Override
	public String toString() {
		return this.type;
	}
	
	/**
	 * Builds a new mutable set on each call, so callers can change the result without affecting
	 * other calls. For example, PAY, RECV and INFO fail the check and only PREP is added.
	 */
	public static Set<AccountType> getBalancedAccountTypes() {
		Set<AccountType> balancesAccounts = new HashSet<AccountType>();
		for(AccountType accountType : AccountType.values()) {
			if (accountType.hasBalance()) {
				balancesAccounts.add(accountType);
			}
		}
		return balancesAccounts;
	}
}
