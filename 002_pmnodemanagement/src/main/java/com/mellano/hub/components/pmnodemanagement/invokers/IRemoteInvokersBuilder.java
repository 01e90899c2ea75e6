package com.mellano.hub.components.pmnodemanagement.invokers;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;

import java.util.Map;

/**
 * 
 * This interface should be implemented by different builders which builds the 
 * remote facade invoker's classes.
 *
 */
public interface IRemoteInvokersBuilder {

    /**
     * The method generates map of the IFacade proxies for every node in the cluster.
     *
     * @param clusterConf - the configuration of the client cluster
     * @return map of IPCNodeHandler's
     */
    public <T> Map<String,T> buildConnectionMap(Map<String,NodeConfig> clusterConf, Class<T> facade, String facadeUrl, ELContext elContext);

}
