/*
 * Checks two reconnect behaviours of ConnectionWatcher against an address where nothing listens.
 * An interrupt during the pause between reconnect attempts must end reconnect. A client whose
 * first connect failed must become connected once an embedded ZooKeeper starts on that port.
 */
package com.mellano.hub.components.pmnodemanagement.dao.zookeeper;

import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.freePort;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterConnectionFailedException;
import com.mellano.hub.common.tools.zookeeper.EmbeddedZooKeeper;

import java.nio.file.Files;

import org.junit.Test;

public class ConnectionWatcherTest {

	@Test(timeout = 60000)
	public void anInterruptBetweenAttemptsStopsTheReconnect() throws Exception {
		final ConnectionWatcher watcher = new ConnectionWatcher();
		// freePort gives a port with no listener, so connect fails and reconnect keeps retrying
		// until the interrupt.
		final String nobody = "127.0.0.1:" + freePort();
		Thread reconnecting = new Thread(() -> {
			try {
				watcher.connect(nobody);
			} catch (PMNMClusterConnectionFailedException expected) {
			}
			watcher.reconnect();
		});
		reconnecting.start();
		// 10 s for connect, 10 s for the first attempt, then the 20 s pause
		Thread.sleep(23000);
		reconnecting.interrupt();
		// Waits up to 3 s for the thread to end. It must have left reconnect because of the
		// interrupt, not because a retry succeeded.
		reconnecting.join(3000);
		assertFalse(reconnecting.isAlive());
		watcher.close();
	}

	@Test(timeout = 60000)
	public void aClientStartedBeforeItsZooKeeperConnectsOnceItServes() throws Exception {
		int port = freePort();
		ConnectionWatcher watcher = new ConnectionWatcher();
		try {
			watcher.connect("127.0.0.1:" + port);
			fail("no ZooKeeper serves yet");
		} catch (PMNMClusterConnectionFailedException expected) {
		}
		// The server starts only after connect has thrown, so the client must reach it later with
		// the same ZooKeeper handle.
		new EmbeddedZooKeeper(port, Files.createTempDirectory("zk-late").toString()).startZooKeeper();
		// Polls up to 300 times at 50 ms, which is 15 s, for the handle to report connected.
		for (int i = 0; i < 300 && !watcher.zk.getState().isConnected(); i++) {
			Thread.sleep(50);
		}
		assertTrue(watcher.zk.getState().isConnected());
		watcher.close();
	}
}
