/*
 * Account subclass that adds a bank account. The type is passed in by the caller and is not fixed
 * to PAY here. There is no no-arg constructor, so every instance gets its identity fields through
 * the parent's four-argument constructor.
 */
package com.mellano.hub.common.uudb.dto.partner;

public class PayableAccount extends Account {

	private BankAccount bankAccount;
		
	public PayableAccount(String id, String partnerId, AccountType type, String environment) {
		super(id, partnerId, type , environment);
		
	}
	
	public void setBankAccount(BankAccount bankAccount) {
		this.bankAccount = bankAccount;
	}
	
	public BankAccount getBankAccount() {
		return bankAccount;
	}
	
}
