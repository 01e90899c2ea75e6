/*
 * Routes business requests to policy manager nodes through a cluster configuration and retries
 * failed calls. The constructor registers the policy manager facade type with the configuration at
 * the given URL. After that, invokeRequest asks for one invoker chosen by the request key, and
 * invokeMultiNodeRequest asks for every invoker and sends the request to each in turn. Both
 * methods share the retriesNum bound and return a failed BusinessResponse, rather than throwing,
 * when the cluster is empty or the retries run out.
 */
package com.mellano.hub.pmclusterclient.service.impl;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pm.dto.BusinessResponse;
import com.mellano.hub.common.pm.dto.IBusinessRequest;
import com.mellano.hub.common.pmclusterclient.service.IPolicyManagerClientService;
import com.mellano.hub.common.pmclusterconfig.exception.PMClusterConfigError;
import com.mellano.hub.common.pmclusterconfig.services.IClientClusterConfiguration;
import com.mellano.hub.common.pmnodemanagement.services.IPolicyManagerFacade;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.shared.utils.MessageManager;

import java.util.Collection;

public class PolicyManagerClientService implements
		IPolicyManagerClientService {

	private IClientClusterConfiguration clientClusterConfiguration;
	/**
	 * Upper bound on attempts per call; with 0 or less the retry loops never run and the caller
	 * gets a general error with an empty message.
	 */
	private int retriesNum = 10;
	private ELContext elContext;

	private static Logger logger = LoggerService
			.getLogger(PolicyManagerClientService.class);

	public PolicyManagerClientService(
			IClientClusterConfiguration clientClusterConfiguration,
			String facadeUrl, ELContext elContext) {
		this.clientClusterConfiguration = clientClusterConfiguration;
		// Registration must come before any invoke call, since both invoke methods look up
		// invokers by this facade interface.
		this.clientClusterConfiguration.addFacade(
				IPolicyManagerFacade.class, facadeUrl, elContext);
	}

	public BusinessResponse invokeRequest(IBusinessRequest businessRequest) {
		int tryNumber = 1;
		String errorMessage = "";
		// Example with the default of 10: if attempts 1 to 3 throw and attempt 4 returns, the
		// caller gets attempt 4's response; if all ten throw, the last exception's message is
		// reported.
		while (tryNumber <= this.retriesNum) {
			logger.debug("Invoke request try number: [{0}]",
					new Object[] { tryNumber });
			try {
				logger.debug("The PM Client got businessRequest: [{0}]",
						new Object[] { businessRequest });

				IPolicyManagerFacade proxy = this.clientClusterConfiguration
						.getFacadeInvoker(IPolicyManagerFacade.class,
								businessRequest.getKey());

				logger.debug("The PM Client found the proxy: [{0}]",
						new Object[] { proxy });
				// A missing invoker is not retried: the cluster-empty response is returned on the
				// first try.
				if (proxy == null) {
					return errorResponse();
				} else {
					return proxy.handleRequest(businessRequest);
				}
			} catch (Exception exe) {
				logger.error("Try number: [{0}] was failed",
						new Object[] { tryNumber });
				logger.error("", exe);
				// Only the most recent failure's message reaches the final error response; a null
				// message becomes the text "null" there.
				errorMessage = exe.getMessage();
			}
			tryNumber++;
		}
		return applicationalErrorResponse(errorMessage);
	}

	public BusinessResponse invokeMultiNodeRequest(
			IBusinessRequest businessRequest) {
		int tryNumber = 1;
		String errorMessage = "";
		while (tryNumber <= this.retriesNum) {
			logger.debug("Invoke request try number: [{0}]",
					new Object[] { tryNumber });
			try {
				logger.debug("The PM Client got businessRequest: [{0}]",
						new Object[] { businessRequest });

				Collection<IPolicyManagerFacade> proxies = this.clientClusterConfiguration
						.getFacadeInvokers(IPolicyManagerFacade.class);

				logger.debug("The PM Client found the proxy: [{0}]",
						new Object[] { proxies });
				if (proxies == null || proxies.isEmpty()) {
					return errorResponse();
				} else {
					BusinessResponse retVal = null;
					// Nodes are called in collection order and the loop stops at the first
					// response with a false status, so the result is either that failure or the
					// last node's response.
					for (IPolicyManagerFacade proxy : proxies) {
						retVal = proxy.handleRequest(businessRequest);
						if (!retVal.getStatus()) {
							break;
						}
					}
					return retVal;
				}
			} catch (Exception exe) {
				logger.error("Try number: [{0}] was failed",
						new Object[] { tryNumber });
				logger.error("", exe);
				// An exception from any node restarts the whole fan-out on the next try, so nodes
				// that already handled the request receive it again.
				errorMessage = exe.getMessage();
			}
			tryNumber++;
		}
		return applicationalErrorResponse(errorMessage);
	}

	/**
	 * Builds the failure returned when no invoker is available; the message is the error key, a
	 * colon, and the localized text for that key with no arguments.
	 */
	private BusinessResponse errorResponse() {
		BusinessResponse response = new BusinessResponse();
		response.setStatus(false);
		response.setPolicyManagerError(PMClusterConfigError.ClusterIsEmpty);
		response.setErrorMessage(PMClusterConfigError.ClusterIsEmpty.getKey()
				+ ": "
				+ MessageManager.getExceptionMessage(
						PMClusterConfigError.ClusterIsEmpty.getKey(),
						new Object[0]));
		return response;
	}

	/**
	 * Builds the failure returned after every attempt threw: the GeneralError key followed by ": "
	 * and the given message.
	 */
	private BusinessResponse applicationalErrorResponse(String errorMessage) {
		BusinessResponse response = new BusinessResponse();
		response.setStatus(false);
		response.setPolicyManagerError(PMClusterConfigError.GeneralError);
		response.setErrorMessage(PMClusterConfigError.GeneralError.getKey()
				+ ": " + errorMessage);
		return response;
	}

	/**
	 * @param clientClusterConfiguration
	 *            the clientClusterConfiguration to set
	 */
	public void setClientClusterConfiguration(
			IClientClusterConfiguration clientClusterConfiguration) {
		this.clientClusterConfiguration = clientClusterConfiguration;
	}

	/**
	 * @return the clientClusterConfiguration
	 */
	public IClientClusterConfiguration getClientClusterConfiguration() {
		return clientClusterConfiguration;
	}

	/**
	 * @param retriesNum
	 *            the retriesNum to set
	 */
	public void setRetriesNum(int retriesNum) {
		// Read at each loop check, so a new value applies to the next invoke call.
		this.retriesNum = retriesNum;
	}

	/**
	 * @return the retriesNum
	 */
	public int getRetriesNum() {
		return retriesNum;
	}

	/**
	 * @param elContext
	 *            the elContext to set
	 */
	public void setElContext(ELContext elContext) {
		this.elContext = elContext;
	}

}
