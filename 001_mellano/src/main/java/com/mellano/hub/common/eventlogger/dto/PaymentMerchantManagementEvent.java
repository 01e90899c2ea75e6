/*
 * A status event describing one merchant management call. Its merchant fields, caller details,
 * service name and internal flag are written only by the seven-argument constructor. With the
 * no-argument constructor every string stays null and isInternal stays false.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Status event for merchant management, shaped like SpAdvertiserManagementEvent.
 */
public class PaymentMerchantManagementEvent extends StatusEvent {

	private static final long serialVersionUID = 5274316412895530461L;

	private String merchantId;
	private String merchantName;
	private String merchantStatus;
	private String calledBy;
	private String callerAgreementType;
	private String serviceName;
	/**
	 * False unless the constructor is given true.
	 */
	private boolean isInternal;

	public PaymentMerchantManagementEvent() {
	}

	public PaymentMerchantManagementEvent(String merchantId, String merchantName, String merchantStatus, String calledBy,
			String callerAgreementType, String serviceName, boolean isInternal) {
		this.merchantId = merchantId;
		this.merchantName = merchantName;
		this.merchantStatus = merchantStatus;
		this.calledBy = calledBy;
		this.callerAgreementType = callerAgreementType;
		this.serviceName = serviceName;
		this.isInternal = isInternal;
	}
}
