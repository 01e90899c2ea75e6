/*
 * Checks that a rejected node update leaves routing unchanged. Node a first owns all six
 * partitions, 0 to 5, of a ring of size 6. Adding node b with partition -1, which lies outside
 * that range, must throw, and a key must still route to a afterwards.
 */
package com.mellano.hub.components.pmnodemanagement.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.domain.RecoveryStatus;

import java.util.Arrays;

import org.junit.Test;

public class ConsistentRoutingStrategyTest {

	@Test
	public void aPartitionOutsideTheRingKeepsThePreviousRouting() {
		ConsistentRoutingStrategy strategy = new ConsistentRoutingStrategy(new FnvHashFunction(), 6);
		NodeConfig a = new NodeConfig("a", "127.0.0.1", "1001", Arrays.asList(0, 1, 2, 3, 4, 5), NodeStatus.Active,
				RecoveryStatus.Idle);
		strategy.updateNodes(Arrays.asList(a));
		NodeConfig b = new NodeConfig("b", "127.0.0.1", "1002", Arrays.asList(-1), NodeStatus.Active, RecoveryStatus.Idle);
		try {
			// The list still contains a, so only b's partition -1 can cause the rejection this
			// line expects.
			strategy.updateNodes(Arrays.asList(a, b));
			fail();
		} catch (RuntimeException expected) {
		}
		assertEquals(a, strategy.routeRequest("key1"));
	}
}
