/*
 * A status event for one payment transaction. All seven ids and descriptors are strings set only
 * by the full constructor. The no-argument constructor leaves them null, and the class adds no
 * accessors of its own.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Records a payment transaction.
 */
public class PaymentTransactionEvent extends StatusEvent {

	private static final long serialVersionUID = -3079410523180846153L;

	private String transactionID;
	private String transactionStatus;
	private String merchantID;
	private String customerID;
	private String walletID;
	private String billerID;
	private String transactionType;

	public PaymentTransactionEvent() {
	}

	public PaymentTransactionEvent(String transactionID, String transactionStatus, String merchantID, String customerID,
			String walletID, String billerID, String transactionType) {
		this.transactionID = transactionID;
		this.transactionStatus = transactionStatus;
		this.merchantID = merchantID;
		this.customerID = customerID;
		this.walletID = walletID;
		this.billerID = billerID;
		this.transactionType = transactionType;
	}
}
