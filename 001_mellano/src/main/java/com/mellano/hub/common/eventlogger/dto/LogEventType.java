/*
 * Ties each log event kind to the ELEvent class that carries it and offers the reverse lookup from
 * class to kind. The constructor stores the class. Once all constants exist, a static block fills
 * a class-keyed HashMap that getEventType reads. Several kinds share a class, so the reverse
 * lookup is not one-to-one.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationErrorEvent;
import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationExceptionEvent;
import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationResultEvent;
import com.mellano.fuse.common.eventlogger.dto.ServiceInvocationStartEvent;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * The enumeration indicate events types and events which implements them
 * 
 */
public enum LogEventType {

	FLOW_EVENT(FlowEvent.class),
	PM_INVOKE_API_CALL_EVENT(InvokeApiCallEvent.class),
	MESSAGE_EVENT(MessageEvent.class),
	AUTHORIZE_REQUEST_EVENT(AuthorizeRequestEvent.class),
	CALL_EVENT(CallEvent.class),
	MEDIA_MESSAGE_EVENT(MediaMessageEvent.class),
	LOCATION_EVENT(LocationEvent.class),
	UNAUTHORIZED_ACCESS_EVENT(UnauthorizedAccessEvent.class),
	ASSIGN_AGREEMENTS_EVENT(AssignAgreementsEvent.class),
	SUBSCRIBE_TO_SERVICE_COLLECTION_EVENT(SubscribeToServiceCollectionEvent.class),
	UPDATE_ASSIGNED_SERVICE_COLLECTION_EVENT(UpdateAssignedServiceCollectionEvent.class),
	PURCHASE_PACKAGE_EVENT(PurchasePackageEvent.class),
	CREATE_TENANT_EVENT(CreateTenantEvent.class),
	ACTIVATE_USER_EVENT(ActivateUserEvent.class),
	CREATE_USER_EVENT(CreateUserEvent.class),
	UPDATE_USER_ROLE_STATE_EVENT(UpdateUserRoleStateEvent.class),
	UPDATE_USER_ROLE_EVENT(UpdateUserRoleEvent.class),
	GET_SERVICE_DEFINITION_BY_UNIQUE_ID_EVENT(GetServiceDefinitionByUniqueIdEvent.class),
	IS_IDENTIFIER_EXISTS_EVENT(IsIdentifierExistsEvent.class),
	PUBLISH_SERVICE_COLLECTION_EVENT(PublishServiceCollectionEvent.class),
	UPDATE_SERVICE_COLLECTION_EVENT(UpdateServiceCollectionEvent.class),
	CREATE_SERVICE_EVENT(CreateServiceEvent.class),
	UPDATE_SERVICE_EVENT(UpdateServiceEvent.class),
	CREATE_ACTION_DATA_EVENT(CreateActionDataEvent.class),
	UPDATE_ACTION_DATA_EVENT(UpdateActionDataEvent.class),
	AUTHENTICATE_USER_EVENT(AuthenticateUserEvent.class),
	PAYMENT_TRANSACTION_EVENT(PaymentTransactionEvent.class),
	PAYMENT_REGISTRATION_EVENT(PaymentRegistrationEvent.class),
	PAYMENT_MERCHANT_MANAGEMENT_EVENT(PaymentMerchantManagementEvent.class),
	PAYMENT_NON_BILLING_EVENT(PaymentNonBillingRequestEvent.class),
	CHANGE_APPLICATION_STATE_EVENT(ChangeApplicationStateEvent.class),
	SEND_SMS_EVENT(SendSmsEvent.class),
	SEND_MAIL_EVENT(SendEmailEvent.class),
	START_CALL_SESSION_EVENT(StartCallSessionEvent.class),
	PUBLISH_APP_FEED_EVENT(PublishAppFeedEvent.class),
	RECHARGE_EVENT(RechargeEvent.class),
	TERMINAL_LOCATION_EVENT(TerminalDeviceLocationEvent.class),
	PM_NON_BILLING_EVENT(NetworkAbstractionNonBillingRequestEvent.class),
	/**
	 * Uses the base ELEvent class itself, so getEventType(ELEvent.class) returns
	 * RISK_TRANSFER_EVENT.
	 */
	RISK_TRANSFER_EVENT(ELEvent.class),
	/**
	 * Five constants share RevenueShareManagementEvent.class. The static block puts them in
	 * declaration order and each put replaces the previous one. So
	 * getEventType(RevenueShareManagementEvent.class) returns
	 * SET_DEFAULT_REVENUE_SHARE_PLAN_EVENT.
	 */
	UPDATE_REVENUE_SHARE_PLAN_NAME_EVENT(RevenueShareManagementEvent.class),
	UPDATE_REVENUE_SHARE_PLAN_PARAMETERS_EVENT(RevenueShareManagementEvent.class),
	CREATE_REVENUE_SHARE_PLAN_EVENT(RevenueShareManagementEvent.class),
	RETIRE_REVENUE_SHARE_PLAN_EVENT(RevenueShareManagementEvent.class),
	SET_DEFAULT_REVENUE_SHARE_PLAN_EVENT(RevenueShareManagementEvent.class),
	RERATE_REVENUE_SHARE_PLAN_EVENT(RerateRevenueSharePlanEvent.class),
	SP_ADVERTISER_MANAGEMENT_EVENT(SpAdvertiserManagementEvent.class),
	API_USAGE_EVENT(ApiUsageEvent.class),
	PARTNER_DETAIL_EVENT(PartnerDetailEvent.class),
	HEARTBEAT_EVENT(HeartbeatEvent.class),
	SCAN_BILLING_CONNECTOR_EVENT(ScanBillingConnectorEvent.class),
	SUBSCRIPTION_EVENT(SubscriptionEventEL.class),
	/**
	 * The four SI_ constants use event classes imported from the com.mellano.fuse eventlogger
	 * package rather than this one.
	 */
	SI_START(ServiceInvocationStartEvent.class),
	SI_ERROR(ServiceInvocationErrorEvent.class),
	SI_END(ServiceInvocationResultEvent.class),
	SI_EXC(ServiceInvocationExceptionEvent.class);
	

	private final Class<? extends ELEvent> type;

	/**
	 * Enum constants are built before this field is initialized, so the map is still null inside
	 * the constructor and must not be touched there.
	 */
	private static Map<Class<?>, LogEventType> EVENT_CLASS_MAP = Maps.newHashMap();

	static {
		// Runs after every constant exists, so values() is complete and each class is entered.
		for (LogEventType logEventType : LogEventType.values()) {
			EVENT_CLASS_MAP.put(logEventType.type(), logEventType);
		}
	}

	LogEventType(Class<? extends ELEvent> type) {
		this.type = type;
	}

	public final Class<? extends ELEvent> type() {
		return type;
	}

	/**
	 * Matches the exact class only, with no walk up the hierarchy. An unregistered subclass of a
	 * registered class, or null, returns null.
	 */
	public static LogEventType getEventType(Class<? extends ELEvent> type) {
		return EVENT_CLASS_MAP.get(type);
	}
}
