/*
 * Base read contract: it returns the cluster configuration as a map from String keys to NodeConfig
 * and signals failure with a checked exception.
 */
package com.mellano.hub.common.pmclusterconfig.services;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;

import java.util.Map;

public interface IClusterConfiguration {

	Map<String, NodeConfig> getClusterConfiguration() throws PMNMGetClusterConfigurationFailedException;

}
