/*
 * Builds one Spring HTTP invoker proxy per cluster node, keyed by the node keys of the given
 * configuration, each aimed at that node's host, port and facade path. buildConnectionMap walks
 * the configuration, attaches the optional event-logger context through a request executor, and
 * applies the invocation factory held from construction when there is one. The result is an
 * immutable copy, so callers cannot add or remove nodes.
 */
package com.mellano.hub.components.pmnodemanagement.invokers;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.shared.remoting.HttpInvokerRequestExecutor;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClientClusterConfiguration;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.remoting.support.RemoteInvocationFactory;

public class HTTPInvokerBuilder implements IRemoteInvokersBuilder {
	private static Logger logger = LoggerService
			.getLogger(ClientClusterConfiguration.class);

	/**
	 * Stays null after the no-argument constructor, and then each proxy keeps Spring's default
	 * invocation factory.
	 */
	private RemoteInvocationFactory remoteInvocationFactory = null;

	/**
	 * @return the remoteInvocationFactory
	 */
	public RemoteInvocationFactory getRemoteInvocationFactory() {
		return remoteInvocationFactory;
	}

	public HTTPInvokerBuilder() {

	}

	public HTTPInvokerBuilder(
			RemoteInvocationFactory remoteInvocationFactory) {
		this.remoteInvocationFactory = remoteInvocationFactory;
	}

	/**
	 * The method generates map of the IFacade proxies for every node in the
	 * cluster.
	 * 
	 * @param clusterConf
	 *            - the configuration of the client cluster
	 * @return map of IPCNodeHandler's
	 */
	public <T> Map<String,T> buildConnectionMap(Map<String,NodeConfig> clusterConf,Class<T> interfaceClass,String facadeUrl,ELContext elContext){
		
		Map<String, T> tmpProxies = new HashMap<String, T>();
		logger.info("CLUSTER CLIENT: Build connection map to the cluster.");

		for (Map.Entry<String, NodeConfig> entryNode : clusterConf.entrySet()) {

			NodeConfig nodeConfig = entryNode.getValue();
			HttpInvokerProxyFactoryBean httpProxyFactoryBean = new HttpInvokerProxyFactoryBean();
			addElContextToRequest(elContext, httpProxyFactoryBean);
			httpProxyFactoryBean.setServiceInterface(interfaceClass);

			httpProxyFactoryBean.setServiceUrl(buildServiceURL(nodeConfig,facadeUrl));
			if (remoteInvocationFactory != null) {
				httpProxyFactoryBean
						.setRemoteInvocationFactory(remoteInvocationFactory);
			}
			// Builds the proxy from the properties set above, so every setter has to run before
			// this call. getObject then returns that proxy.
			httpProxyFactoryBean.afterPropertiesSet();
			
			@SuppressWarnings("unchecked")
			T facadeInvoker = (T) httpProxyFactoryBean.getObject();
			logger.info("Add connection: [{0}].", facadeInvoker);
			tmpProxies.put(entryNode.getKey(), facadeInvoker);

		}

		logger.info("CLUSTER CLIENT: Finish build connection map to the cluster.");
		// An empty configuration gives an empty map, and keys cannot repeat because they come from
		// a map.
		return ImmutableMap.copyOf(tmpProxies);

	}

	private void addElContextToRequest(ELContext elContext,
			HttpInvokerProxyFactoryBean httpProxyFactoryBean) {
		// Without a context the bean keeps its default request executor. With one, requests go
		// through an executor that carries that context.
		if (elContext != null) {
			HttpInvokerRequestExecutor httpInvokerRequestExecutor = new HttpInvokerRequestExecutor();
			httpInvokerRequestExecutor.setElContext(elContext);
			httpProxyFactoryBean.setHttpInvokerRequestExecutor(httpInvokerRequestExecutor);
		}
	}

	private String buildServiceURL(NodeConfig nodeConfig, String facadeUrl) {
		return new StringBuilder("http://").append(nodeConfig.getNodeHost())
				.append(":").append(nodeConfig.getNodePort()).append("/")
				.append(facadeUrl).toString();
	}
}
