/*
 * Keeps, for each registered facade interface, a map from node name to a remote invoker, built
 * over the node map inherited from the parent configuration. Callers ask for the invoker that
 * serves a request key, and the node resolver picks the node. The setters must be called before
 * `init`, because `init` rebuilds the invokers builder from the chosen type and invocation factory
 * and then loads the nodes. Each cluster refresh reloads the node map first and then rebuilds
 * every registered facade's invoker map from `facadesMap`.
 */
package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.common.pmclusterconfig.services.IClientClusterConfiguration;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.invokers.IRemoteInvokersBuilder;
import com.mellano.hub.components.pmnodemanagement.invokers.RemoteInvokerType;
import com.mellano.hub.components.pmnodemanagement.invokers.RemoteInvokersBuilderFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.remoting.support.RemoteInvocationFactory;

/**
 * The implementation of the client cluster configuration object.
 */
public class ClientClusterConfiguration extends ClusterConfiguration implements IClientClusterConfiguration
{

	private static Logger logger = LoggerService.getLogger(ClientClusterConfiguration.class);

	/**
	 * Read only in `init`, so changing the type after `init` has no effect until `init` runs
	 * again.
	 */
	private RemoteInvokerType remoteInvokerType = RemoteInvokerType.HessianInvoker;

	/**
	 * This builder uses the default type with no invocation factory, so it serves any `addFacade`
	 * call made before `init`.
	 */
	private IRemoteInvokersBuilder remoteInvokersBuilder = RemoteInvokersBuilderFactory.getRemoteInvokersBuilder(
			RemoteInvokerType.HessianInvoker, null);

	/**
	 * Stays null unless the setter is called; it is passed to the builder factory in `init`.
	 */
	private RemoteInvocationFactory remoteInvocationFactory = null;

	public void setRemoteInvocationFactory(RemoteInvocationFactory remoteInvocationFactory)
	{
		this.remoteInvocationFactory = remoteInvocationFactory;
	}

	public void setRemoteInvokerType(RemoteInvokerType remoteInvokerType)
	{
		this.remoteInvokerType = remoteInvokerType;
	}

	/**
	 * The map holds, per facade interface, a map of node name to the invoked facade on that node.
	 */
	private Map<Class<?>, Map<String, ?>> invokersByFacadeType = new HashMap<Class<?>, Map<String, ?>>();

	/**
	 * The facade data to invoke.
	 */
	private Map<Class<?>, FacadeData> facadesMap = new ConcurrentHashMap<Class<?>, FacadeData>();

	/**
	 * <pre>
	 * Refresh Cluster Configuration method <br>..
	 * </pre>
	 * 
	 * @throws PMNMGetClusterConfigurationFailedException throws if get cluster configuration failed for some reason.
	 * 
	 */
	@Override
	public void refreshClusterConfiguration() throws PMNMGetClusterConfigurationFailedException
	{
		try
		{
			// Nodes must be reloaded before invokers are rebuilt, since the rebuild reads
			// `clusterConfiguration`. If this call throws, the invoker maps keep their earlier
			// contents.
			super.refreshClusterConfiguration();
			refreshFacadesRemoteInvokersMap();
		}
		catch (CannotUpdateNodeException e)
		{
			// Wrapping leaves callers with one checked exception type.
			throw new PMNMGetClusterConfigurationFailedException(e, null);
		}
	}

	/**
	 * refresh the facades map. This function should be called when the configuration of the nodes is changing or when a
	 * facade is changing.
	 */
	private void refreshFacadesRemoteInvokersMap()
	{
		Class<?> interfaceClass;

		// The new map is filled here and then swapped in with one assignment, instead of clearing
		// and refilling the live map. Facades come only from `facadesMap`.
		Map<Class<?>, Map<String, ?>> tempInvokersByFacadeType = new HashMap<Class<?>, Map<String, ?>>();

		for (FacadeData facadeData : facadesMap.values())
		{
			interfaceClass = facadeData.getInterfaceClass();
			Map<String, ?> invokersByNode = remoteInvokersBuilder.buildConnectionMap(clusterConfiguration,
					interfaceClass, facadeData.getFacadeUrl(), facadeData.getElContext());

			tempInvokersByFacadeType.put(interfaceClass, invokersByNode);
		}
		this.invokersByFacadeType = tempInvokersByFacadeType;
	}

	public void init() throws PMNMGetClusterConfigurationFailedException
	{
		try
		{
			logger.info("START INIT THE CLUSTER CLIENT.", new Object[0]);

			// Facades added before this line were built with the default builder; the refresh
			// below rebuilds them with this one.
			remoteInvokersBuilder = RemoteInvokersBuilderFactory.getRemoteInvokersBuilder(remoteInvokerType,
					remoteInvocationFactory);
			refreshClusterConfiguration();

			logger.info("END INIT THE CLUSTER CLIENT.", new Object[0]);
		}
		catch (PMNMGetClusterConfigurationFailedException e)
		{
			// The failure is logged and not rethrown, so `init` returns normally even when no
			// nodes were loaded.
			logger.error("Cannot connect to the cluster.", new Object[0]);
			logger.error("", e);
		}
	}

	@Override
	public void addFacade(Class<?> facadeInterface, String facadeUrl, ELContext elContext)
	{
		logger.info("Add facade [{0}] with url [{1}] to the component [{2}].", new Object[] { facadeInterface, facadeUrl,
				clusterConfigurationDAO.getComponentName() });

		// Registering here makes later refreshes rebuild this facade; adding the same interface
		// again replaces its earlier entry.
		facadesMap.put(facadeInterface, new FacadeData(facadeInterface, facadeUrl, elContext));

		// This map is built from the node map as it is now. Before the first refresh that map is
		// empty, and lookups return null until the next refresh.
		Map<String, ?> invokersByNode = remoteInvokersBuilder.buildConnectionMap(clusterConfiguration, facadeInterface,
				facadeUrl, elContext);

		invokersByFacadeType.put(facadeInterface, invokersByNode);

		logger.info("End addFacade.", new Object[0]);
	}

	@Override
	public <T> T getFacadeInvoker(Class<T> facadeInterface, String requestKey)
	{
		logger.trace("getFacadeInvoker with facadeInterface [{0}] and requestKey [{1}] was called", new Object[] {
				facadeInterface, requestKey });

		Map<String, ?> invokersByNode = invokersByFacadeType.get(facadeInterface);

		if (invokersByNode != null && !invokersByNode.isEmpty())
		{
			// The resolver works over the nodes passed to it at the last successful refresh.
			NodeConfig node = nodeResolver.getNode(requestKey);

			if (node != null)
			{
				logger.trace("The request redirected to Node with Name: [{0}] and Host: [{1}]", new Object[] {
						node.getNodeName(), node.getNodeHost() });

				// The result is null if the resolver's node name has no entry in this facade's
				// map.
				return (T) invokersByNode.get(node.getNodeName());
			}
		}

		// This is reached when the interface was never added, its map is empty, or the resolver
		// returns no node.
		logger.error("The getFacadeInvoker did not find any node for the facadeInterface [{0}] and requestKey [{1}].",
				new Object[] { facadeInterface, requestKey });

		return null;
	}

	@Override
	public <T> Collection<T> getFacadeInvokers(Class<T> facadeInterface)
	{
		Map<String, T> invokersByNode = (Map<String, T>) invokersByFacadeType.get(facadeInterface);

		if (invokersByNode == null)
		{
			// An unknown interface gives an empty list instead of null.
			return new ArrayList<T>();
		}

		// This returns the map's values view, not a copy.
		return invokersByNode.values();
	}

	@Override
	public String toString()
	{
		// Only the registered facades appear here, not the nodes.
		return facadesMap.toString();
	}
}
