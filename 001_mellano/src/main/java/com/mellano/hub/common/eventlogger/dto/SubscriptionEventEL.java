package com.mellano.hub.common.eventlogger.dto;

/**
 * The Class SubscriptionEventEL.
 */
public class SubscriptionEventEL extends ELEvent {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument constructor leaves all ten fields null, including eventType. The class
	 * defines no toString, so log output comes from ELEvent or Object.
	 */
	private String		transactionId;
	private EventType	eventType;
	private String		externalMerchantId;
	private String		merchantName;
	private String		merchantBusinessNumber;
	private String		externalConsumerId;
	private String		internalConsumerId;
	private String		consumerName;
	private String		consumerMSISDN;
	private String		merchantSubscriptionId;

	
	/**
	 * Kind of subscription change. Java serialization writes enum constants by name, so renaming
	 * one breaks reading stored events. ordinal() follows declaration order, so only appending
	 * keeps existing ordinals.
	 */
	public enum EventType {
		CREATE, RENEW, STOP, CANCEL, REFUND, RESTORE
	}

	/**
	 * Instantiates a new subscription event el.
	 */
	public SubscriptionEventEL() {
	}

	/**
	 * Instantiates a new subscription event el.
	 *
	 * @param transactionId the transaction id
	 * @param eventType the event type
	 * @param externalMerchantId the external merchant id
	 * @param merchantName the merchant name
	 * @param merchantBusinessNumber the merchant business number
	 * @param externalConsumerId the external consumer id
	 * @param internalConsumerId the internal consumer id
	 * @param consumerName the consumer name
	 * @param consumerMSISDN the consumer msisdn
	 * @param merchantSubscriptionId the merchant subscription id
	 */
	public SubscriptionEventEL(String transactionId, EventType eventType,
			String externalMerchantId, String merchantName,
			String merchantBusinessNumber, String externalConsumerId,
			String internalConsumerId, String consumerName,
			String consumerMSISDN, String merchantSubscriptionId) {
		// Values are stored as given, with no null or format checks. Eight of the ten arguments
		// are Strings in a fixed order, so swapping two of them still compiles. Check call sites
		// against the parameter list.
		super();
		this.transactionId = transactionId;
		this.eventType = eventType;
		this.externalMerchantId = externalMerchantId;
		this.merchantName = merchantName;
		this.merchantBusinessNumber = merchantBusinessNumber;
		this.externalConsumerId = externalConsumerId;
		this.internalConsumerId = internalConsumerId;
		this.consumerName = consumerName;
		this.consumerMSISDN = consumerMSISDN;
		this.merchantSubscriptionId = merchantSubscriptionId;
	}

	/**
	 * Gets the transaction id.
	 *
	 * @return the transaction id
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * Sets the transaction id.
	 *
	 * @param transactionId the new transaction id
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Gets the event type.
	 *
	 * @return the event type
	 */
	public EventType getEventType() {
		return eventType;
	}

	/**
	 * Sets the event type.
	 *
	 * @param eventType the new event type
	 */
	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	/**
	 * Gets the external merchant id.
	 *
	 * @return the external merchant id
	 */
	public String getExternalMerchantId() {
		return externalMerchantId;
	}

	/**
	 * Sets the external merchant id.
	 *
	 * @param externalMerchantId the new external merchant id
	 */
	public void setExternalMerchantId(String externalMerchantId) {
		this.externalMerchantId = externalMerchantId;
	}

	/**
	 * Gets the merchant name.
	 *
	 * @return the merchant name
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * Sets the merchant name.
	 *
	 * @param merchantName the new merchant name
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	/**
	 * Gets the merchant business number.
	 *
	 * @return the merchant business number
	 */
	public String getMerchantBusinessNumber() {
		return merchantBusinessNumber;
	}

	/**
	 * Sets the merchant business number.
	 *
	 * @param merchantBusinessNumber the new merchant business number
	 */
	public void setMerchantBusinessNumber(String merchantBusinessNumber) {
		this.merchantBusinessNumber = merchantBusinessNumber;
	}

	/**
	 * Gets the external consumer id.
	 *
	 * @return the external consumer id
	 */
	public String getExternalConsumerId() {
		return externalConsumerId;
	}

	/**
	 * Sets the external consumer id.
	 *
	 * @param externalConsumerId the new external consumer id
	 */
	public void setExternalConsumerId(String externalConsumerId) {
		this.externalConsumerId = externalConsumerId;
	}

	/**
	 * Gets the internal consumer id.
	 *
	 * @return the internal consumer id
	 */
	public String getInternalConsumerId() {
		return internalConsumerId;
	}

	/**
	 * Sets the internal consumer id.
	 *
	 * @param internalConsumerId the new internal consumer id
	 */
	public void setInternalConsumerId(String internalConsumerId) {
		this.internalConsumerId = internalConsumerId;
	}

	/**
	 * Gets the consumer name.
	 *
	 * @return the consumer name
	 */
	public String getConsumerName() {
		return consumerName;
	}

	/**
	 * Sets the consumer name.
	 *
	 * @param consumerName the new consumer name
	 */
	public void setConsumerName(String consumerName) {
		this.consumerName = consumerName;
	}

	/**
	 * Gets the consumer msisdn.
	 *
	 * @return the consumer msisdn
	 */
	public String getConsumerMSISDN() {
		return consumerMSISDN;
	}

	/**
	 * Sets the consumer msisdn.
	 *
	 * @param consumerMSISDN the new consumer msisdn
	 */
	public void setConsumerMSISDN(String consumerMSISDN) {
		this.consumerMSISDN = consumerMSISDN;
	}

	/**
	 * Gets the merchant subscription id.
	 *
	 * @return the merchant subscription id
	 */
	public String getMerchantSubscriptionId() {
		return merchantSubscriptionId;
	}

	/**
	 * Sets the merchant subscription id.
	 *
	 * @param merchantSubscriptionId the new merchant subscription id
	 */
	public void setMerchantSubscriptionId(String merchantSubscriptionId) {
		this.merchantSubscriptionId = merchantSubscriptionId;
	}
	
	
}
