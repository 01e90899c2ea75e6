/*
 * Builds the event-logger DTOs that callers hand to an event log, one static factory per event
 * kind, plus shared helpers that fill their common fields. Most factories construct the event
 * subtype from the domain arguments, pass it through setEventCommonParameters for type, line of
 * business, tenant, environment, status and failure reason, and then call setEventsFromContext.
 * That last call reads and rewrites the caller's ELContext, so a correlation ID, a step counter
 * and a fuse ID carry over from one event to the next in the same flow. The subscription,
 * scan-billing and context-free API-usage factories skip the context entirely, and the flow,
 * message, heartbeat and API-usage factories skip the common-parameter helper.
 */
package com.mellano.hub.common.eventlogger.utils;

import com.mellano.hub.common.appcatalog.dto.LifeCycleState;
import com.mellano.hub.common.catalog.dto.LOB;
import com.mellano.hub.common.catalog.type.AgreementType;
import com.mellano.hub.common.eventlogger.dto.ActivateUserEvent;
import com.mellano.hub.common.eventlogger.dto.ApiAction;
import com.mellano.hub.common.eventlogger.dto.ApiUsageEvent;
import com.mellano.hub.common.eventlogger.dto.AssignAgreementsEvent;
import com.mellano.hub.common.eventlogger.dto.AuthenticateUserEvent;
import com.mellano.hub.common.eventlogger.dto.AuthorizeRequestEvent;
import com.mellano.hub.common.eventlogger.dto.CallEvent;
import com.mellano.hub.common.eventlogger.dto.ChangeApplicationStateEvent;
import com.mellano.hub.common.eventlogger.dto.ChangeLimitPlanEvent;
import com.mellano.hub.common.eventlogger.dto.CreateActionDataEvent;
import com.mellano.hub.common.eventlogger.dto.CreateServiceEvent;
import com.mellano.hub.common.eventlogger.dto.CreateTenantEvent;
import com.mellano.hub.common.eventlogger.dto.CreateUserEvent;
import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.FlowEvent;
import com.mellano.hub.common.eventlogger.dto.FlowType;
import com.mellano.hub.common.eventlogger.dto.GetServiceDefinitionByUniqueIdEvent;
import com.mellano.hub.common.eventlogger.dto.InvokeApiCallEvent;
import com.mellano.hub.common.eventlogger.dto.IsIdentifierExistsEvent;
import com.mellano.hub.common.eventlogger.dto.LocationEvent;
import com.mellano.hub.common.eventlogger.dto.LogEventStatus;
import com.mellano.hub.common.eventlogger.dto.LogEventType;
import com.mellano.hub.common.eventlogger.dto.MediaMessageEvent;
import com.mellano.hub.common.eventlogger.dto.MessageEvent;
import com.mellano.hub.common.eventlogger.dto.NetworkAbstractionNonBillingRequestEvent;
import com.mellano.hub.common.eventlogger.dto.PartnerDetailEvent;
import com.mellano.hub.common.eventlogger.dto.PaymentMerchantManagementEvent;
import com.mellano.hub.common.eventlogger.dto.PaymentNonBillingRequestEvent;
import com.mellano.hub.common.eventlogger.dto.PaymentRegistrationEvent;
import com.mellano.hub.common.eventlogger.dto.PaymentTransactionEvent;
import com.mellano.hub.common.eventlogger.dto.PublishAppFeedEvent;
import com.mellano.hub.common.eventlogger.dto.PublishServiceCollectionEvent;
import com.mellano.hub.common.eventlogger.dto.PurchasePackageEvent;
import com.mellano.hub.common.eventlogger.dto.RechargeEvent;
import com.mellano.hub.common.eventlogger.dto.RerateRevenueSharePlanEvent;
import com.mellano.hub.common.eventlogger.dto.RevenueShareManagementEvent;
import com.mellano.hub.common.eventlogger.dto.ScanBillingConnectorEvent;
import com.mellano.hub.common.eventlogger.dto.SendEmailEvent;
import com.mellano.hub.common.eventlogger.dto.SendSmsEvent;
import com.mellano.hub.common.eventlogger.dto.SpAdvertiserManagementEvent;
import com.mellano.hub.common.eventlogger.dto.StartCallSessionEvent;
import com.mellano.hub.common.eventlogger.dto.StatusEvent;
import com.mellano.hub.common.eventlogger.dto.SubscribeToServiceCollectionEvent;
import com.mellano.hub.common.eventlogger.dto.SubscriptionEventEL;
import com.mellano.hub.common.eventlogger.dto.TerminalDeviceLocationEvent;
import com.mellano.hub.common.eventlogger.dto.TransferBillingEventsSteps;
import com.mellano.hub.common.eventlogger.dto.UnauthorizedAccessEvent;
import com.mellano.hub.common.eventlogger.dto.UpdateActionDataEvent;
import com.mellano.hub.common.eventlogger.dto.UpdateAssignedServiceCollectionEvent;
import com.mellano.hub.common.eventlogger.dto.UpdateServiceCollectionEvent;
import com.mellano.hub.common.eventlogger.dto.UpdateServiceEvent;
import com.mellano.hub.common.eventlogger.dto.UpdateUserRoleEvent;
import com.mellano.hub.common.eventlogger.dto.UpdateUserRoleStateEvent;
import com.mellano.hub.common.msgw.dto.DelayTolerance;
import com.mellano.hub.common.msgw.dto.SmsType;
import com.mellano.hub.common.shared.utils.CommonUtils;
import com.mellano.hub.common.uudb.dto.user.RoleState;
import com.mellano.hub.common.uudb.dto.user.RoleType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Holds only static members and keeps no per-call state of its own; the only state carried between
 * calls lives in the ELContext that callers pass in, which setEventsFromContext updates in place.
 */
public class EventsFactory {

	/**
	 * Character limit that setEventCommonParameters applies to every failure reason before it is
	 * stored; longer reasons are cut, and null passes through unchanged.
	 */
	private static int FAILURE_REASON_LENGTH = 4096;
	/**
	 * Character limit applied separately to the old and new parameter strings of a user role
	 * update event.
	 */
	private static int USER_ROLE_PARAMETER_LENGTH = 4096;
	/**
	 * Character limit applied to the executed-rules data of the network-abstraction and payment
	 * non-billing request events.
	 */
	private static int EXECUTED_RULES_DATA_LENGTH = 2000;


	/**
	 * Builds the same flow event as the overload below; the host argument is not stored on the
	 * event. Like that overload, it sets the event type and context fields but no status, failure
	 * reason or dates.
	 */
	@Deprecated
	public static FlowEvent generateFlowEvent (ELContext logContext, LOB lob, String tenantID, String host, String componentName, FlowType flowType, String environment) {
		FlowEvent flowEvent = new FlowEvent();
		flowEvent.setFlowType(flowType);
		flowEvent.setLogEventType(LogEventType.FLOW_EVENT);
		flowEvent.setComponentName(componentName);
		flowEvent.setLob(lob);
		flowEvent.setTenantID(tenantID);
		flowEvent.setEnvironment(environment);
		setEventsFromContext(logContext, flowEvent);
		return flowEvent;
	}
	
	/**
	 * Fills the flow event field by field instead of calling setEventCommonParameters, so a null
	 * lob is stored as null rather than replaced by INTERNAL, and status, failure reason and dates
	 * stay at whatever FlowEvent's constructor leaves them.
	 */
	public static FlowEvent generateFlowEvent (ELContext logContext, LOB lob, String tenantID, String componentName, FlowType flowType, String environment) {
		FlowEvent flowEvent = new FlowEvent();
		flowEvent.setFlowType(flowType);
		flowEvent.setLogEventType(LogEventType.FLOW_EVENT);
		flowEvent.setComponentName(componentName);
		flowEvent.setLob(lob);
		flowEvent.setTenantID(tenantID);
		flowEvent.setEnvironment(environment);
		// Advances the step counter in the shared context, so a flow event usually comes first and
		// numbers the start of a flow as step 1 when the context held no step yet.
		setEventsFromContext(logContext, flowEvent);
		return flowEvent;
	}

	/**
	 * Creates a non-billing request event for the network-abstraction path; executedRulesData is
	 * trimmed to EXECUTED_RULES_DATA_LENGTH before it reaches the constructor, while the partner
	 * and unit IDs are stored as given.
	 */
	public static NetworkAbstractionNonBillingRequestEvent generateNetworkAbstractionNonBillingRequestEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String partnerId,String compositiveExecutionUnitId,String executedRulesData,String environment) {
		NetworkAbstractionNonBillingRequestEvent networkAbstractionNonBillingRequestEvent = new NetworkAbstractionNonBillingRequestEvent(compositiveExecutionUnitId, validateParameterLength(executedRulesData, EXECUTED_RULES_DATA_LENGTH),partnerId);						
		// The cast back to the subtype cannot fail because setEventCommonParameters returns the
		// very object it was given; the reassignment leaves the reference unchanged.
		networkAbstractionNonBillingRequestEvent = (NetworkAbstractionNonBillingRequestEvent)setEventCommonParameters(networkAbstractionNonBillingRequestEvent, LogEventType.PM_NON_BILLING_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		// Sets the correlation ID, step in flow and fuse ID, and writes them back into logContext,
		// so the next event built from the same context continues this one's step count.
		setEventsFromContext(logContext, networkAbstractionNonBillingRequestEvent);
		return networkAbstractionNonBillingRequestEvent;
	}

	/**
	 * Payment counterpart of the non-billing request event: it records access key, execution unit,
	 * merchant, customer and source-of-funds IDs, with executedRulesData held to the same length
	 * limit.
	 */
	public static PaymentNonBillingRequestEvent generatePaymentNonBillingRequestEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String accessKey,String compositiveExecutionUnitId,String executedRulesData, String merchantId,String customerId, String sofId,String environment) {
		PaymentNonBillingRequestEvent paymentNonBillingRequestEvent = new PaymentNonBillingRequestEvent(accessKey,compositiveExecutionUnitId, validateParameterLength(executedRulesData, EXECUTED_RULES_DATA_LENGTH), merchantId, customerId, sofId);						
		paymentNonBillingRequestEvent = (PaymentNonBillingRequestEvent)setEventCommonParameters(paymentNonBillingRequestEvent, LogEventType.PAYMENT_NON_BILLING_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, paymentNonBillingRequestEvent);
		return paymentNonBillingRequestEvent;
	}

	/**
	 * Records an authorization decision: the access key and the boolean outcome go into the event,
	 * and status and failure reason come from the common-parameter step. The userID argument is
	 * not passed to the constructor.
	 */
	public static AuthorizeRequestEvent generateAuthorizeRequestEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, String userID, boolean authorizationStatus, String accessKey,String environment) {
		AuthorizeRequestEvent authorizeRequestEvent = new AuthorizeRequestEvent(accessKey,authorizationStatus);						
		authorizeRequestEvent = (AuthorizeRequestEvent)setEventCommonParameters(authorizeRequestEvent, LogEventType.AUTHORIZE_REQUEST_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, authorizeRequestEvent);
		return authorizeRequestEvent;
	}

	/**
	 * The constructor takes userID first, then the composite event ID and call status, an order
	 * that differs from the parameter list; the host argument is not stored.
	 */
	public static InvokeApiCallEvent generatePMInvokeApiCallEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String host, String componentName, String pmCompositeEeventId, boolean pmInvokeApiCallStatus, String userID,String environment) {
		InvokeApiCallEvent pmInvokeApiCallEvent = new InvokeApiCallEvent(userID,pmCompositeEeventId,pmInvokeApiCallStatus);		
		pmInvokeApiCallEvent = (InvokeApiCallEvent)setEventCommonParameters(pmInvokeApiCallEvent, LogEventType.PM_INVOKE_API_CALL_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, pmInvokeApiCallEvent);
		return pmInvokeApiCallEvent;
	}

	/**
	 * The constructor receives the shared API fields (user, partner, API, service provider,
	 * composite event, application, MSISDN, access key) in a different order from this method's
	 * parameters, then the call-specific fields; a new argument must be placed by position in both
	 * lists.
	 */
	public static CallEvent generateCallEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String host, String componentName, ApiAction apiAction,String participant,String callInitiator,String callSessionID,String accessKey,String apiID, String applicationID, String msisdn, String serviceProviderID,String pmCompositeEeventID, String userID, String partnerID,String environment) {
		CallEvent callEvent = new CallEvent(userID, partnerID, apiID, serviceProviderID, pmCompositeEeventID, applicationID, msisdn,accessKey,apiAction,participant,callInitiator,callSessionID);						
		callEvent = (CallEvent)setEventCommonParameters(callEvent, LogEventType.CALL_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, callEvent);
		return callEvent;		
	}

	/**
	 * Same shared API fields as the call event, followed by destination, sender name and sender
	 * address. Line of business and tenant arrive late in this parameter list, so callers must
	 * match positions carefully.
	 */
	public static MediaMessageEvent generateMediaMessageEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, String destination,
			String senderName,String senderAddress, String accessKey, String apiID, String applicationID, String msisdn, 
			String host, ApiAction apiAction, String userID, String pmCompositeEeventID, String serviceProviderID, String tenantID, LOB lob, String componentName, String partnerID,String environment) {
		MediaMessageEvent mediaMessageEvent = new MediaMessageEvent(userID, partnerID, apiID, serviceProviderID, pmCompositeEeventID, applicationID, msisdn, accessKey,apiAction,destination,senderName,senderAddress);
		mediaMessageEvent = (MediaMessageEvent)setEventCommonParameters(mediaMessageEvent, LogEventType.MEDIA_MESSAGE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, mediaMessageEvent);
		return mediaMessageEvent;		
	}

	public static LocationEvent generateLocationEvent(ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String host, 
			String componentName, String terminalAddress, int accuracy, int acceptableAccuracy, long maxAge, String userID, String apiID, 
			String serviceProviderID, String pmCompositeEeventID, String accessKey, String applicationID, String msisdn, String partnerID,String environment) {
		// The API action is fixed to GET_LOCATION here, so callers cannot record any other action
		// on a location event; accuracy, acceptable accuracy and maximum age are stored as
		// primitives and so are never null.
		LocationEvent locationEvent = new LocationEvent(userID, partnerID, apiID, serviceProviderID, pmCompositeEeventID, applicationID, msisdn,accessKey,ApiAction.GET_LOCATION,terminalAddress,accuracy,acceptableAccuracy,maxAge);						
		locationEvent = (LocationEvent)setEventCommonParameters(locationEvent, LogEventType.LOCATION_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, locationEvent);
		return locationEvent;
	}

	/**
	 * Records an outgoing SMS with its external ID, recipient, sender, connector, number of
	 * concatenated parts and content type; all of them are stored as given, with no length checks.
	 */
	public static SendSmsEvent generateSendSmsEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, String externalId,
			String recipient, String sender, String connectorId, int concatParts, SmsType contentType, String environment) {
		SendSmsEvent sendSmsEvent = new SendSmsEvent(externalId, recipient, sender, connectorId, concatParts, contentType);		
		sendSmsEvent = (SendSmsEvent)setEventCommonParameters(sendSmsEvent, LogEventType.SEND_SMS_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, sendSmsEvent);
		return sendSmsEvent;		
	}

	public static SendEmailEvent generateSendEmailEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, String sender, 
			Long attachmentsSizeInBytes, String subject,String environment) {
		// Constructor order is sender, subject, then attachment size, unlike the parameter order;
		// the size is a boxed Long and may be null.
		SendEmailEvent sendEmailEvent = new SendEmailEvent(sender, subject, attachmentsSizeInBytes);
		sendEmailEvent = (SendEmailEvent)setEventCommonParameters(sendEmailEvent, LogEventType.SEND_MAIL_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, sendEmailEvent);
		return sendEmailEvent;		
	}

	/**
	 * Records the start of a call session with its initiator, connector and participant limit,
	 * then applies the common fields and context like the other factories.
	 */
	public static StartCallSessionEvent generateStartCallSessionEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName,
			String callSessionId, String callInitiator, String connectorId, int maxParticipants,String environment) {
		StartCallSessionEvent startCallSessionEvent = new StartCallSessionEvent(callSessionId, callInitiator, connectorId, maxParticipants);		
		startCallSessionEvent = (StartCallSessionEvent)setEventCommonParameters(startCallSessionEvent, LogEventType.START_CALL_SESSION_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, startCallSessionEvent);
		return startCallSessionEvent;
	}

	/**
	 * Records which app version was published to which retailer feed; both IDs are stored as
	 * given.
	 */
	public static PublishAppFeedEvent generatePublishAppFeedEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String appVersionId, String retailorId,String environment) {
		PublishAppFeedEvent publishAppFeedEvent = new PublishAppFeedEvent(appVersionId, retailorId);
		publishAppFeedEvent = (PublishAppFeedEvent)setEventCommonParameters(publishAppFeedEvent, LogEventType.PUBLISH_APP_FEED_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, publishAppFeedEvent);
		return publishAppFeedEvent;
	}

	public static ChangeLimitPlanEvent generateChangeLimitPlanEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String environment, String merchantId, String updatingApplication, String updatedBy, String oldLimitsPlanId, String newLimitsPlanId) {
		// The parameter list places environment before merchantId, but the constructor takes
		// merchantId last, after the updater and the old and new limit-plan IDs.
		ChangeLimitPlanEvent clp = new ChangeLimitPlanEvent(updatingApplication, updatedBy, oldLimitsPlanId, newLimitsPlanId, merchantId);

		clp = (ChangeLimitPlanEvent)setEventCommonParameters(clp, LogEventType.RISK_TRANSFER_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, clp);
		return clp;
	}

	/**
	 * Accuracy, result accuracy and the three coordinates are boxed types, so an event can be
	 * logged without a resolved position by passing null for them.
	 */
	public static TerminalDeviceLocationEvent generateTerminalDeviceLocationEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String terminalPN, Integer acceptAccuracy,String requester,DelayTolerance tolerance,Integer resultAccuracyInMeters,Double latitude, Double longitude, Double altitude,String environment) {
		TerminalDeviceLocationEvent terminalDeviceLocationEvent = new TerminalDeviceLocationEvent(terminalPN, acceptAccuracy, requester, tolerance, resultAccuracyInMeters, latitude, longitude, altitude);
		terminalDeviceLocationEvent = (TerminalDeviceLocationEvent)setEventCommonParameters(terminalDeviceLocationEvent, LogEventType.TERMINAL_LOCATION_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, terminalDeviceLocationEvent);
		return terminalDeviceLocationEvent;
	}

	/**
	 * The gross amount is kept as a BigDecimal so the logged value keeps the scale the caller gave
	 * it.
	 */
	public static RechargeEvent generateRechargeEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String accountId, String userId, BigDecimal grossAmount,String environment) {
		RechargeEvent rechargeEvent = new RechargeEvent(accountId, userId, grossAmount);
		rechargeEvent = (RechargeEvent)setEventCommonParameters(rechargeEvent, LogEventType.RECHARGE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, rechargeEvent);
		return rechargeEvent;
	}

	public static GetServiceDefinitionByUniqueIdEvent generateGetServiceDefinitionByUniqueIdEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String host, 
			String componentName, String internalSeriveDefinitionID, String externalSeriveDefinitionID,String environment) {
		// Stores the internal and external service-definition IDs in that order; the host argument
		// is not stored.
		GetServiceDefinitionByUniqueIdEvent getServiceDefinitionByUniqueIdEvent = new GetServiceDefinitionByUniqueIdEvent(internalSeriveDefinitionID, externalSeriveDefinitionID);		
		getServiceDefinitionByUniqueIdEvent = (GetServiceDefinitionByUniqueIdEvent)setEventCommonParameters(getServiceDefinitionByUniqueIdEvent, LogEventType.GET_SERVICE_DEFINITION_BY_UNIQUE_ID_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, getServiceDefinitionByUniqueIdEvent);
		return getServiceDefinitionByUniqueIdEvent;
	}

	public static UpdateUserRoleStateEvent generateUpdateUserRoleStateEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String userID,RoleType roleType,RoleState state,String environment) {
		// Records a role's new state for a user; role type and state are enum values taken as
		// given.
		UpdateUserRoleStateEvent updateUserRoleStateEvent = new UpdateUserRoleStateEvent(userID, roleType, state);		
		updateUserRoleStateEvent = (UpdateUserRoleStateEvent)setEventCommonParameters(updateUserRoleStateEvent, LogEventType.UPDATE_USER_ROLE_STATE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, updateUserRoleStateEvent);
		return updateUserRoleStateEvent;
	}

	public static UpdateUserRoleEvent generateUpdateUserRoleEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String userID,RoleType roleType,RoleState roleStatus,RoleState roleStatus2, String oldParameters, String newParameters, String environment) {
		// Old and new parameters are each cut to USER_ROLE_PARAMETER_LENGTH; the two RoleState
		// arguments go to the constructor in the order received, so swapping them at a call site
		// swaps them in the log.
		UpdateUserRoleEvent updateUserRoleEvent = new UpdateUserRoleEvent(userID, roleType, roleStatus, roleStatus2,validateParameterLength(oldParameters, USER_ROLE_PARAMETER_LENGTH),validateParameterLength(newParameters, USER_ROLE_PARAMETER_LENGTH));
		updateUserRoleEvent = (UpdateUserRoleEvent)setEventCommonParameters(updateUserRoleEvent, LogEventType.UPDATE_USER_ROLE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, updateUserRoleEvent);
		return updateUserRoleEvent;
	}

	public static AssignAgreementsEvent generateAssignAgreementsEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String componentName, 
			String userID,String serviceCollectionID,String agreementName,String assignedAgreementID,String environment) {
		// Records which agreement was assigned to a user within a service collection, with the
		// assigned agreement's own ID alongside the agreement name.
		AssignAgreementsEvent assignAgreementsEvent = new AssignAgreementsEvent(userID, serviceCollectionID, agreementName, assignedAgreementID);
		assignAgreementsEvent = (AssignAgreementsEvent)setEventCommonParameters(assignAgreementsEvent, LogEventType.ASSIGN_AGREEMENTS_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, assignAgreementsEvent);
		return assignAgreementsEvent;
	}

	public static PartnerDetailEvent generatePartnerDetailEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String environment, String componentName, String parentPartnerId,String partnerId,String companyName, List<AgreementType> agreementTypes) {
		// Tenant and environment go into the constructor as well as into the common fields, and
		// the last constructor argument is the fixed literal false. Note that environment precedes
		// componentName in this method's parameter list.
		PartnerDetailEvent partnerDetailEvent = new PartnerDetailEvent(tenantID, environment, parentPartnerId, partnerId, companyName, agreementTypes, false);
		partnerDetailEvent = (PartnerDetailEvent)setEventCommonParameters(partnerDetailEvent, LogEventType.PARTNER_DETAIL_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, partnerDetailEvent);
		return partnerDetailEvent;
	}

	public static UnauthorizedAccessEvent generateUnauthorizedAccessEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, String host, 
			String componentName, String userID,String unauthorizedUserID,String methodInvoked,String environment) {
		// Records the acting user, the user whose access was refused and the method that was
		// invoked; the host argument is not stored.
		UnauthorizedAccessEvent unauthorizedAccessEvent = new UnauthorizedAccessEvent(userID,unauthorizedUserID,methodInvoked);
		unauthorizedAccessEvent = (UnauthorizedAccessEvent)setEventCommonParameters(unauthorizedAccessEvent, LogEventType.UNAUTHORIZED_ACCESS_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, unauthorizedAccessEvent);
		return unauthorizedAccessEvent;
	}

	public static SubscribeToServiceCollectionEvent generateSubscribeToServiceCollectionEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName, String userID,String serviceCollectionID, String assignedServiceCollectionID, Date effectiveDate, Date expirationDate,String environment) {
		SubscribeToServiceCollectionEvent subscribeToServiceCollectionEvent = new SubscribeToServiceCollectionEvent(userID, serviceCollectionID, assignedServiceCollectionID);
		// Subscription and assignment updates are the only callers that pass real effective and
		// expiration dates to setEventCommonParameters; every other factory passes null for both.
		subscribeToServiceCollectionEvent = (SubscribeToServiceCollectionEvent)setEventCommonParameters(subscribeToServiceCollectionEvent, LogEventType.SUBSCRIBE_TO_SERVICE_COLLECTION_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, effectiveDate, expirationDate);  
		setEventsFromContext(logContext, subscribeToServiceCollectionEvent);
		return subscribeToServiceCollectionEvent;
	}

	public static UpdateAssignedServiceCollectionEvent generateUpdateAssignedServiceCollectionEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName, String userID,String newServiceCollectionID,String assignedServiceCollectionID, Date effectiveDate, Date expirationDate,String environment) {
		// Same shape as the subscribe event, but the collection ID is the new collection the
		// assignment now points to.
		UpdateAssignedServiceCollectionEvent updateAssignedServiceCollectionEvent = new UpdateAssignedServiceCollectionEvent(userID, newServiceCollectionID, assignedServiceCollectionID);
		updateAssignedServiceCollectionEvent = (UpdateAssignedServiceCollectionEvent)setEventCommonParameters(updateAssignedServiceCollectionEvent, LogEventType.UPDATE_ASSIGNED_SERVICE_COLLECTION_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, effectiveDate, expirationDate);  
		setEventsFromContext(logContext, updateAssignedServiceCollectionEvent);
		return updateAssignedServiceCollectionEvent;
	}

	public static PurchasePackageEvent generatePurchasePackageEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName, String userID,String serviceCollectionPackageID,String assignedServiceCollectionPackageID, String environment) {
		// Records a package purchase by user with the package ID and the ID of the resulting
		// assigned package, and no dates.
		PurchasePackageEvent purchasePackageEvent = new PurchasePackageEvent(userID, serviceCollectionPackageID, assignedServiceCollectionPackageID);
		purchasePackageEvent = (PurchasePackageEvent)setEventCommonParameters(purchasePackageEvent, LogEventType.PURCHASE_PACKAGE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, purchasePackageEvent);
		return purchasePackageEvent;
	}

	public static CreateTenantEvent generateCreateTenantEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName,String tenantName, String environment) {
		// Records only the tenant name; the tenant ID reaches the event through the common fields.
		CreateTenantEvent createTenantEvent = new CreateTenantEvent(tenantName);
		createTenantEvent = (CreateTenantEvent)setEventCommonParameters(createTenantEvent, LogEventType.CREATE_TENANT_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, createTenantEvent);
		return createTenantEvent;
	}

	public static ActivateUserEvent generateActivateUserEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName, String userID, String environment) {
		// Records only the activated user's ID on top of the common fields.
		ActivateUserEvent activateUserEvent = new ActivateUserEvent(userID);
		activateUserEvent = (ActivateUserEvent)setEventCommonParameters(activateUserEvent, LogEventType.ACTIVATE_USER_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, activateUserEvent);
		return activateUserEvent;
	}

	public static RevenueShareManagementEvent generateRevenueShareManagementEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String environment, String componentName, LogEventType logEventType, String planId, String planName,
			String planDetails, String userId, String applicationId, String reveueShareEventCorrelationId) {

		RevenueShareManagementEvent revenueShareManagementEvent = 
				new RevenueShareManagementEvent(planId, planName, planDetails, userId, applicationId, reveueShareEventCorrelationId);
		// The event type is supplied by the caller rather than fixed here, so this one DTO serves
		// several revenue-share operations and the caller decides which type the log shows.
		revenueShareManagementEvent = (RevenueShareManagementEvent)setEventCommonParameters(revenueShareManagementEvent, logEventType, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, revenueShareManagementEvent);
		return revenueShareManagementEvent;

	}
	public static RerateRevenueSharePlanEvent generateRerateRevenueSharePlanEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String environment, String componentName, LogEventType logEventType, String merchantIds, String firstBillingCycleId, 
			String lastBillingCycleId, String oldRevenueSharePlanId, String newRevenueSharePlanId, String userId, String applicationId) {

		RerateRevenueSharePlanEvent rerateRevenueSharePlanEvent = 
				new RerateRevenueSharePlanEvent(merchantIds, firstBillingCycleId, lastBillingCycleId, oldRevenueSharePlanId, newRevenueSharePlanId, userId, applicationId);
		// As with revenue-share management, the caller supplies the event type; merchantIds is a
		// single string holding whatever merchant list the caller formatted.
		rerateRevenueSharePlanEvent = (RerateRevenueSharePlanEvent)setEventCommonParameters(rerateRevenueSharePlanEvent, logEventType, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, rerateRevenueSharePlanEvent);
		return rerateRevenueSharePlanEvent;

	}

	public static CreateUserEvent generateCreateUserEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName, String userID, String identifiers, String displayName, String environment) {
		// Constructor order is identifiers, display name, then user ID, the reverse of where
		// userID sits in the parameter list.
		CreateUserEvent createUserEvent = new CreateUserEvent(identifiers, displayName, userID);
		createUserEvent = (CreateUserEvent)setEventCommonParameters(createUserEvent, LogEventType.CREATE_USER_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);
		setEventsFromContext(logContext, createUserEvent);
		return createUserEvent;
	}

	public static IsIdentifierExistsEvent generateIsIdentifierExistsEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName, String identifier, boolean isExist,String environment) {
		// Records the identifier that was looked up and whether it was found; the boolean is
		// primitive, so it is never null.
		IsIdentifierExistsEvent isIdentifierExistsEvent = new IsIdentifierExistsEvent(identifier, isExist);
		isIdentifierExistsEvent = (IsIdentifierExistsEvent)setEventCommonParameters(isIdentifierExistsEvent, LogEventType.IS_IDENTIFIER_EXISTS_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, isIdentifierExistsEvent);
		return isIdentifierExistsEvent;
	}

	public static PublishServiceCollectionEvent generatePublishServiceCollectionEvent(ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID, 
			String componentName, String serviceCollectionID, String environment) {
		// Records only the published collection's ID on top of the common fields.
		PublishServiceCollectionEvent publishServiceCollectionEvent = new PublishServiceCollectionEvent(serviceCollectionID);
		publishServiceCollectionEvent = (PublishServiceCollectionEvent)setEventCommonParameters(publishServiceCollectionEvent, LogEventType.PUBLISH_SERVICE_COLLECTION_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, publishServiceCollectionEvent);
		return publishServiceCollectionEvent;
	}

	public static UpdateServiceCollectionEvent generateUpdateServiceCollectionEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String componentName, String serviceCollectionInfo, String serviceCollectionID, String environment) {
		// Parameters arrive as info then ID, but the constructor takes ID first, then info.
		UpdateServiceCollectionEvent updateServiceCollectionEvent = new UpdateServiceCollectionEvent(serviceCollectionID, serviceCollectionInfo);
		updateServiceCollectionEvent = (UpdateServiceCollectionEvent)setEventCommonParameters(updateServiceCollectionEvent, LogEventType.UPDATE_SERVICE_COLLECTION_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, updateServiceCollectionEvent);
		return updateServiceCollectionEvent;
	}

	public static CreateServiceEvent generateCreateServiceEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String componentName, String serviceCollectionID, String serviceID, String environment) {
		// Parameters arrive as collection then service, but the constructor takes the service ID
		// first.
		CreateServiceEvent createServiceEvent = new CreateServiceEvent(serviceID, serviceCollectionID);
		createServiceEvent = (CreateServiceEvent)setEventCommonParameters(createServiceEvent, LogEventType.CREATE_SERVICE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, createServiceEvent);
		return createServiceEvent;
	}

	public static UpdateServiceEvent generateUpdateServiceEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String componentName, String serviceID, String serviceCollectionID, String serviceInfo, String environment) {
		// Constructor order is service ID, collection ID, then the service info string, the same
		// as the parameter order.
		UpdateServiceEvent updateServiceEvent = new UpdateServiceEvent(serviceID, serviceCollectionID, serviceInfo);
		updateServiceEvent = (UpdateServiceEvent)setEventCommonParameters(updateServiceEvent, LogEventType.UPDATE_SERVICE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, updateServiceEvent);
		return updateServiceEvent;
	}

	public static CreateActionDataEvent generateCreateActionDataEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String componentName, String actionDataID, String serviceCollectionID, String actionDataInfo, String environment) {
		// Records the action data's ID, its collection and its info string; the update factory
		// below has the same shape with a different event type.
		CreateActionDataEvent createActionDataEvent = new CreateActionDataEvent(actionDataID, serviceCollectionID, actionDataInfo);
		createActionDataEvent = (CreateActionDataEvent)setEventCommonParameters(createActionDataEvent, LogEventType.CREATE_ACTION_DATA_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, createActionDataEvent);
		return createActionDataEvent;
	}

	public static UpdateActionDataEvent generateUpdateActionDataEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String componentName, String actionDataID, String serviceCollectionID, String actionDataInfo, String environment) {
		// Same arguments as creating action data; only the event class and its type differ.
		UpdateActionDataEvent updateActionDataEvent = new UpdateActionDataEvent(actionDataID, serviceCollectionID, actionDataInfo);
		updateActionDataEvent = (UpdateActionDataEvent)setEventCommonParameters(updateActionDataEvent, LogEventType.UPDATE_ACTION_DATA_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, updateActionDataEvent);
		return updateActionDataEvent;
	}

	public static AuthenticateUserEvent generateAuthenticateUserEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String componentName, String userID, String identifierType,String identifierValue, String secretType, String environment) {
		// Records the user, the identifier type and value used, and the kind of secret presented;
		// the secret itself is not a parameter.
		AuthenticateUserEvent authenticateUserEvent = new AuthenticateUserEvent(userID, identifierType, identifierValue, secretType);
		authenticateUserEvent = (AuthenticateUserEvent)setEventCommonParameters(authenticateUserEvent, LogEventType.AUTHENTICATE_USER_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, authenticateUserEvent);
		return authenticateUserEvent;
	}

	public static ChangeApplicationStateEvent generateChangeApplicationStateEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, LOB lob, 
			String tenantID, String componentName, String retailerId, String retailerApplicationID, LifeCycleState previousLifeCycle, LifeCycleState currentLifeCycle, String environment) {
		// Records a retailer application's move from one lifecycle state to another, storing both
		// the previous and current states in the order given.
		ChangeApplicationStateEvent changeApplicationStateEvent = new ChangeApplicationStateEvent(retailerId, retailerApplicationID, previousLifeCycle, currentLifeCycle);
		changeApplicationStateEvent = (ChangeApplicationStateEvent)setEventCommonParameters(changeApplicationStateEvent, LogEventType.CHANGE_APPLICATION_STATE_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, changeApplicationStateEvent);
		return changeApplicationStateEvent;
	}

	// ======================
	// Payments
	// ======================
	public static PaymentMerchantManagementEvent generatePaymentMerchantManagementEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, String tenantID,
			String componentName,String merchantId, String merchantName, String merchantStatus, String calledBy, String callerAgreementType, final String serviceName, final boolean isInternal, String environment) {
		// The payment merchant event takes no LOB argument; the line of business is fixed below
		// instead.
		PaymentMerchantManagementEvent paymentMerchantManagementEvent = new PaymentMerchantManagementEvent(merchantId, merchantName, merchantStatus, calledBy, callerAgreementType, serviceName, isInternal);
		// Line of business is always PMT for this event, whatever the caller's context.
		paymentMerchantManagementEvent = (PaymentMerchantManagementEvent)setEventCommonParameters(paymentMerchantManagementEvent, LogEventType.PAYMENT_MERCHANT_MANAGEMENT_EVENT, LOB.PMT, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, paymentMerchantManagementEvent);
		return paymentMerchantManagementEvent;
	}

	/**
	 * Status and failure reason come after the transaction fields in this parameter list, and
	 * there is no componentName argument: the component is always the literal "Payment".
	 */
	public static PaymentTransactionEvent generatePaymentTransactionEvent (ELContext logContext, String tenantID,String transactionID,String transactionStatus,
			String merchantID,String customerID,String walletID,String billerID,String transactionType,LogEventStatus eventStatus, String failureReason, String environment) {
		PaymentTransactionEvent paymentTransactionEvent = new PaymentTransactionEvent(transactionID, transactionStatus, merchantID, customerID, walletID, billerID, transactionType);
		paymentTransactionEvent = (PaymentTransactionEvent)setEventCommonParameters(paymentTransactionEvent, LogEventType.PAYMENT_TRANSACTION_EVENT,LOB.PMT ,tenantID, environment, eventStatus, failureReason, "Payment", null, null);  
		setEventsFromContext(logContext, paymentTransactionEvent);
		return paymentTransactionEvent;
	}

	/**
	 * Like the transaction event, it fixes LOB to PMT and the component to "Payment"; the
	 * registration status is a free-form string separate from the log event status.
	 */
	public static PaymentRegistrationEvent generatePaymentRegistrationEvent (ELContext logContext, String tenantID,String userName,String billerID,String registrationStatus,LogEventStatus eventStatus, String failureReason, String environment) {
		PaymentRegistrationEvent paymentRegistrationEvent = new PaymentRegistrationEvent(userName, billerID, registrationStatus);
		paymentRegistrationEvent = (PaymentRegistrationEvent)setEventCommonParameters(paymentRegistrationEvent, LogEventType.PAYMENT_REGISTRATION_EVENT,LOB.PMT ,tenantID, environment, eventStatus, failureReason, "Payment", null, null);  
		setEventsFromContext(logContext, paymentRegistrationEvent);
		return paymentRegistrationEvent;
	}
	
	/**
	 * SP Advertiser Management Events
	 * @param logContext
	 * @param eventStatus
	 * @param failureReason
	 * @param tenantID
	 * @param componentName
	 * @param userId
	 * @param advertiserName
	 * @param advertiserStatus
	 * @param calledBy
	 * @param callerAgreementType
	 * @param serviceName
	 * @param isInternal
	 * @param environment
	 * @return the populated advertiser management event
	 */
	public static SpAdvertiserManagementEvent generateSpAdvertiserManagementEvent (ELContext logContext, LogEventStatus eventStatus, String failureReason, String tenantID,
			String componentName,String userId, String advertiserName, String advertiserStatus, String calledBy, String callerAgreementType, final String serviceName, final boolean isInternal, String environment) {
		// Mirrors the payment merchant event but stores a user ID where that one stores a merchant
		// ID.
		SpAdvertiserManagementEvent spAdvertiserManagementEvent = new SpAdvertiserManagementEvent(userId, advertiserName, advertiserStatus, calledBy, callerAgreementType, serviceName, isInternal);
		// Line of business is fixed to ADS here, not taken from the caller.
		spAdvertiserManagementEvent = (SpAdvertiserManagementEvent)setEventCommonParameters(spAdvertiserManagementEvent, LogEventType.SP_ADVERTISER_MANAGEMENT_EVENT, LOB.ADS, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		setEventsFromContext(logContext, spAdvertiserManagementEvent);
		return spAdvertiserManagementEvent;
	}

	/**
	 * Does not go through setEventCommonParameters, so no status, component, tenant or environment
	 * is set; only the type and the context-derived fields.
	 */
	public static ApiUsageEvent generateApiUsageEvent (ELContext logContext, String method) {
		ApiUsageEvent apiUsageEvent = new ApiUsageEvent(method);
		apiUsageEvent.setLogEventType(LogEventType.API_USAGE_EVENT);
		setEventsFromContext(logContext, apiUsageEvent);
		return apiUsageEvent;
	}
	
	/**
	 * Does not touch any ELContext, so no correlation ID, step or fuse ID is set and nothing is
	 * written back for later events; status and line of business are not set either.
	 */
	public static SubscriptionEventEL generateSubscriptionEvent(String tenantId, String environment, String transactionId,SubscriptionEventEL.EventType eventType,
																String externalMerchantId, String merchantName,
																String merchantBusinessNumber, String externalConsumerId, String internalConsumerId,
																String consumerName, String consumerMSISDN, String merchantSubscriptionId,String componentName){
		SubscriptionEventEL event = new SubscriptionEventEL(transactionId, eventType, externalMerchantId, merchantName, merchantBusinessNumber,
															externalConsumerId, internalConsumerId, consumerName, consumerMSISDN, merchantSubscriptionId);

		event.setLogEventType(LogEventType.SUBSCRIPTION_EVENT);
		// Stamps the creation time in epoch milliseconds, since no context step supplies ordering
		// for this event.
		event.setTimestamp(System.currentTimeMillis());
		event.setComponentName(componentName);
		event.setTenantID(tenantId);
		event.setEnvironment(environment);
		
		return event;
	}
	
	/**
	 * Builds a context-free API usage event that is complete on its own; the other overloads that
	 * take group and method build on this one.
	 */
	public static ApiUsageEvent generateApiUsageEvent(String group, String method) {
		ApiUsageEvent apiUsageEvent = new ApiUsageEvent(group, method);
		apiUsageEvent.setLogEventType(LogEventType.API_USAGE_EVENT);
		apiUsageEvent.setComponentName("Api Usage");
		apiUsageEvent.setTimestamp(System.currentTimeMillis());
		
		// Without a context to supply a correlation ID, the event's own ID serves as one, so each
		// such event correlates only with itself unless an overload below replaces it.
		apiUsageEvent.setCorrelationID(apiUsageEvent.getElEventID());
		// Status is always SUC here; this path has no way to log a failed usage event.
		apiUsageEvent.setStatus(LogEventStatus.SUC);
		
		return apiUsageEvent;
	}
	
	public static ApiUsageEvent generateApiUsageEvent(String tenantId, String environment, String group, String method) {
		// Reuses the two-argument builder, so the event keeps its timestamp, SUC status and
		// self-correlation, then adds tenant and environment.
		ApiUsageEvent apiUsageEvent = generateApiUsageEvent(group, method);
		apiUsageEvent.setTenantID(tenantId);
		apiUsageEvent.setEnvironment(environment);
		return apiUsageEvent;
	}
	public static ApiUsageEvent generateApiUsageEvent(String transactionId, String group, String method) {
		ApiUsageEvent apiUsageEvent = generateApiUsageEvent(group, method);
		// Replaces the self-correlation with the caller's transaction ID, so usage events from one
		// transaction share a correlation ID.
		apiUsageEvent.setCorrelationID(transactionId);
		return apiUsageEvent;
	}
	
	public static ApiUsageEvent generateApiUsageEvent(String tenantId, String environment, String transactionId, String group, String method) {
		// Chains through the tenant overload and then overrides the correlation ID, combining both
		// variants.
		ApiUsageEvent apiUsageEvent = generateApiUsageEvent(tenantId, environment, group, method);
		apiUsageEvent.setCorrelationID(transactionId);
		return apiUsageEvent;
	}

	public static ScanBillingConnectorEvent generateScanBillingConnectorEvent (LogEventStatus eventStatus, String failureReason, LOB lob, String tenantID,
			String componentName,String environment, int numOfEvents, Long firstEventId, int partition, int failedAttempts, TransferBillingEventsSteps transferBillingEventsSteps, long duration) {
		// Takes no ELContext and never calls setEventsFromContext, so the scan event has no
		// correlation ID, step or fuse ID from a flow; firstEventId is a boxed Long and may be
		// null.
		ScanBillingConnectorEvent scanBillingConnectorEvent = new ScanBillingConnectorEvent (numOfEvents, firstEventId, partition, failedAttempts, transferBillingEventsSteps, duration);
		scanBillingConnectorEvent = (ScanBillingConnectorEvent)setEventCommonParameters(scanBillingConnectorEvent, LogEventType.SCAN_BILLING_CONNECTOR_EVENT, lob, tenantID, environment, eventStatus, failureReason, componentName, null, null);  
		return scanBillingConnectorEvent;
	}

	public static ELEvent generateMessageEvent(ELContext logContext, String message) {
		// A message event carries free text and only the type and context fields; no status,
		// component, tenant or environment is set.
		MessageEvent messageEvent = new MessageEvent();
		messageEvent.setMessage(message);

		messageEvent.setLogEventType(LogEventType.MESSAGE_EVENT);
		// Even a plain message advances the step counter in the context, so it takes its own step
		// between surrounding events.
		setEventsFromContext(logContext, messageEvent);

		return messageEvent;
	}

	/**
	 * Same body as the context-based API usage factory: a heartbeat is logged as an
	 * API_USAGE_EVENT with the method name, distinguishable only by what the caller passes as
	 * method.
	 */
	public static ApiUsageEvent generateHeartBeatEvent(ELContext logContext, String method) {
		ApiUsageEvent apiUsageEvent = new ApiUsageEvent(method);
		apiUsageEvent.setLogEventType(LogEventType.API_USAGE_EVENT);
		setEventsFromContext(logContext, apiUsageEvent);
		return apiUsageEvent;
	}

	/**
	 * Links an event to its flow by copying three values from the context and writing each back,
	 * so logContext must not be null and is changed by every call. Each factory that takes a
	 * context calls this once per event, and the count of calls fixes each event's step number.
	 */
	public static void setEventsFromContext (ELContext logContext, ELEvent event) {
		String correlationID = logContext.getValue(ELContext.KeyName.CORRELATION_ID);
		// When CommonUtils.isEmpty reports no correlation ID in the context, a fresh random UUID
		// starts a new correlation; otherwise the event joins the existing one.
		event.setCorrelationID(CommonUtils.isEmpty(correlationID)? UUID.randomUUID().toString() : correlationID);
		// Writing the ID back means the first event of a flow seeds the correlation ID that every
		// later event in the same context reuses.
		logContext.setValue(ELContext.KeyName.CORRELATION_ID, event.getCorrelationID());

		String stepInFlow = logContext.getValue(ELContext.KeyName.STEP_IN_FLOW);
		// The stored step is parsed and incremented: an empty value gives 1, a stored "3" gives 4.
		// A non-numeric stored value makes Integer.valueOf throw NumberFormatException, and
		// "2147483647" wraps to Integer.MIN_VALUE through int overflow.
		event.setStepInFlow(CommonUtils.isEmpty(stepInFlow)? 1 : (Integer.valueOf(stepInFlow) + 1));
		// Stores the new step as a string, so the next event in this context reads it back and
		// numbers itself one higher.
		logContext.setValue(ELContext.KeyName.STEP_IN_FLOW, event.getStepInFlow().toString());

		// An event-level fuse ID takes precedence over the one in the log context
		String fuseId = logContext.getValue(ELContext.KeyName.FUSE_ID);
		// A fuse ID already on the event is kept; only when it is empty does the context value,
		// which may itself be null or empty, fill it.
		event.setFuseID(CommonUtils.isEmpty(event.getFuseID())? fuseId : event.getFuseID());
		// The chosen fuse ID is written back, so an event-level fuse ID replaces the context's
		// value for every later event built from this context.
		logContext.setValue(ELContext.KeyName.FUSE_ID, event.getFuseID());											 
	}

	/**
	 * Trims a string that exceeds the given limit so oversized values do not reach the event; null
	 * and strings at or under the limit come back unchanged.
	 */
	private static String validateParameterLength(String parameter, int length){	
		// The null check comes first so that absent optional values pass straight through instead
		// of throwing on length().
		if (parameter != null && parameter.length() > length) {
			return parameter.substring(0, length - 1);
		}
		return parameter;
	}
	
	/**
	 * Fills the fields shared by status-bearing events: type, component name, line of business
	 * (INTERNAL when null), tenant, environment, the effective and expiration dates, status and a
	 * failure reason limited to FAILURE_REASON_LENGTH. It returns the same instance it received, so
	 * each caller's cast back to its own subtype always succeeds.
	 */
	private static StatusEvent setEventCommonParameters(StatusEvent event, LogEventType logEventType, LOB lob, String tenantID, String environment, LogEventStatus status, String failureReason, String componentName, Date effectiveDate, Date expirationDate) {

		// Reassigning the parameter affects only this call; the caller's own variable keeps its
		// null.
		if (lob == null){
			lob = LOB.INTERNAL;
		}
		event.setLogEventType(logEventType);
		event.setComponentName(componentName);
		event.setLob(lob);
		event.setTenantID(tenantID);
		event.setEnvironment(environment);
		// Both dates are null for every caller except the subscribe and update-assigned-collection
		// factories, so these setters usually clear the fields.
		event.setEffectiveDate(effectiveDate);
		event.setExpirationDate(expirationDate);
		event.setStatus(status);
		// Every StatusEvent built here passes its failure reason through this limit, so no factory
		// needs to trim the reason itself.
		event.setFailureReason(validateParameterLength(failureReason, FAILURE_REASON_LENGTH));
		return event;
	}

}
