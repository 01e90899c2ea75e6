/*
 * Callback contract that receives a set of partition numbers through processNewPartitions and has
 * a separate finishProcess hook.
 */
package com.mellano.hub.common.pmclusterconfig.services;

import java.util.Set;

public interface IAddPartitionsListener {

	void processNewPartitions(Set<Integer> partitions);
	
	void finishProcess();
		
}
