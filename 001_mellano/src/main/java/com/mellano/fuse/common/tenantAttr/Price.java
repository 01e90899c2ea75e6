/*
 * Pairs an integer gross amount with a currency string as a serializable value; the no-argument
 * constructor leaves the amount at 0 and the currency null.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;

public class Price implements Serializable {

	/**
	 * Fixed so that serialized forms stay readable after compatible class changes.
	 */
	private static final long serialVersionUID = 1161176846590382472L;
	private int grossAmount;
	private String currency;	
	
	public Price() {
		super();
	}

	public Price(int grossAmount, String currency) {
		super();
		this.grossAmount = grossAmount;
		this.currency = currency;
	}

	public void setGrossAmount(int grossAmount) {
		this.grossAmount = grossAmount;
	}

	public int getGrossAmount() {
		return grossAmount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCurrency() {
		return currency;
	}
	

}
