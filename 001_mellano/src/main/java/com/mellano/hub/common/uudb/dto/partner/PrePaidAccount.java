/*
 * Pre-paid account whose four-argument parent constructor is called with the type fixed to PREP,
 * the one AccountType whose hasBalance is true. It adds auto-recharge settings: an on/off flag, a
 * threshold and an amount, all of which stay null until set. toString adds these settings to the
 * parent account text.
 */
package com.mellano.hub.common.uudb.dto.partner;

import java.math.BigDecimal;

public class PrePaidAccount extends Account {

	private static final long serialVersionUID = 5585760813317503581L;

	/**
	 * The Boolean wrapper allows three states: true, false, and null for not set. Unboxing a null
	 * value into a boolean throws NullPointerException.
	 */
	private Boolean isAutoRecharge;
	private BigDecimal autoRechargeThreshold;
	private BigDecimal autoRechargeAmount;

	/**
	 * Leaves type null, not PREP, because Account has no setter for type.
	 */
	public PrePaidAccount() {
		super();
	}

	/**
	 * Fixes the type to AccountType.PREP, so getType().hasBalance() returns true for accounts
	 * built this way.
	 */
	public PrePaidAccount(String id, String partnerId, String environment) {
		super(id, partnerId, AccountType.PREP, environment);
	}

	/**
	 * Nests the full Account text, including its own "end of [Account]" marker, inside this
	 * class's markers, followed by the three recharge fields.
	 */
	@Override
	public String toString() {
		StringBuilder accountData = new StringBuilder("[PrePaidAccount]: ");
		accountData.append(super.toString());
		accountData.append(" isAutoRecharge: ").append(this.isAutoRecharge);
		accountData.append(" autoRechargeThreshold: ").append(this.autoRechargeThreshold);
		accountData.append(" autoRechargeAmount: ").append(this.autoRechargeAmount);
		accountData.append(" end of [PrePaidAccount]");
		return accountData.toString();
	}

	public Boolean getIsAutoRecharge() {
		return isAutoRecharge;
	}

	public void setIsAutoRecharge(Boolean isAutoRecharge) {
		this.isAutoRecharge = isAutoRecharge;
	}

	public BigDecimal getAutoRechargeThreshold() {
		return autoRechargeThreshold;
	}

	public void setAutoRechargeThreshold(BigDecimal autoRechargeThreshold) {
		this.autoRechargeThreshold = autoRechargeThreshold;
	}

	public BigDecimal getAutoRechargeAmount() {
		return autoRechargeAmount;
	}

	public void setAutoRechargeAmount(BigDecimal autoRechargeAmount) {
		this.autoRechargeAmount = autoRechargeAmount;
	}
}
