package com.mellano.hub.components.pmnodemanagement.invokers;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.shared.remoting.ContextAwareHessianProxyFactory;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClientClusterConfiguration;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import org.springframework.remoting.caucho.HessianProxyFactoryBean;

public class HessianInvokerBuilder implements IRemoteInvokersBuilder {

	private static Logger logger = LoggerService
			.getLogger(ClientClusterConfiguration.class);


	public <T> Map<String,T> buildConnectionMap(Map<String,NodeConfig> clusterConf,Class<T> interfaceClass,String facadeUrl,ELContext elContext){

		Map<String, T> tmpProxies = new HashMap<String, T>();
		logger.info("CLUSTER CLIENT: Build connection map to the cluster.");

		for(Map.Entry<String,NodeConfig> entryNode : clusterConf.entrySet()){

			NodeConfig nodeConfig = entryNode.getValue();
			HessianProxyFactoryBean hessianProxyFactoryBean = new HessianProxyFactoryBean();
			addElContextToRequest(elContext, hessianProxyFactoryBean);
			hessianProxyFactoryBean.setServiceInterface(interfaceClass);
			hessianProxyFactoryBean.setServiceUrl(buildServiceURL(nodeConfig,facadeUrl));
			hessianProxyFactoryBean.afterPropertiesSet();
			hessianProxyFactoryBean.setOverloadEnabled(true);
			@SuppressWarnings("unchecked")
			T facadeInvoker = (T) hessianProxyFactoryBean.getObject();
			logger.info("Add connection: [{0}].", facadeInvoker);
			tmpProxies.put(entryNode.getKey(),facadeInvoker);
		}

		logger.info("CLUSTER CLIENT: Finish build connection map to the cluster.");
		// Returns an immutable copy, and an empty configuration gives an empty map.
		return ImmutableMap.copyOf(tmpProxies);
	}

	private String buildServiceURL(NodeConfig nodeConfig, String facadeUrl) {
		return new StringBuilder("http://")
				.append(nodeConfig.getNodeHost())
				.append(":")
				.append(nodeConfig.getNodePort())
				.append("/")
				.append(facadeUrl)
				.toString();
	}

	private void addElContextToRequest(ELContext elContext, HessianProxyFactoryBean hessianProxyFactoryBean) {
		// With a null context the bean keeps its default Hessian proxy factory.
		if(elContext != null) {
			ContextAwareHessianProxyFactory contextAwareHessianProxyFactory = new ContextAwareHessianProxyFactory();
			contextAwareHessianProxyFactory.setElContext(elContext);
			hessianProxyFactoryBean.setProxyFactory(contextAwareHessianProxyFactory);
		}
	}

}
