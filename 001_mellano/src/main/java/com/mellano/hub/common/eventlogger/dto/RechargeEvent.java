/*
 * A status event recording an account recharge. The gross amount is a BigDecimal, so it keeps the
 * exact scale it was given.
 */
package com.mellano.hub.common.eventlogger.dto;

import java.math.BigDecimal;

/**
 * Records the recharge of an account.
 */
public class RechargeEvent extends StatusEvent {

	private static final long serialVersionUID = 7716412385940246032L;

	private String accountId;
	private String userId;
	private BigDecimal grossAmount;

	public RechargeEvent() {
	}

	public RechargeEvent(String accountId, String userId, BigDecimal grossAmount) {
		this.accountId = accountId;
		this.userId = userId;
		this.grossAmount = grossAmount;
	}
}
