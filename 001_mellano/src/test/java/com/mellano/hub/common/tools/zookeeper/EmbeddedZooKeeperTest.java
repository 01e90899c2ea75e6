/*
 * Starts an EmbeddedZooKeeper on a free port, checks it answers the "srvr" command, and
 * round-trips a node through a client session. After stopZooKeeper, the same probe must fail.
 */
package com.mellano.hub.common.tools.zookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.junit.Test;

public class EmbeddedZooKeeperTest {

	@Test
	public void servesClientsUntilStopped() throws Exception {
		int port;
		// Binding port 0 lets the OS pick a free port; the socket is closed so ZooKeeper can bind
		// it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		EmbeddedZooKeeper zooKeeper = new EmbeddedZooKeeper(port, Files.createTempDirectory("zk").toString());
		zooKeeper.startZooKeeper();
		assertTrue(serving(port));

		final CountDownLatch connected = new CountDownLatch(1);
		ZooKeeper client = new ZooKeeper("127.0.0.1:" + port, 20000, event -> {
			if (event.getState() == Watcher.Event.KeeperState.SyncConnected) {
				connected.countDown();
			}
		});
		// create is only sent once the session reports SyncConnected, within 10 seconds.
		assertTrue(connected.await(10, TimeUnit.SECONDS));
		client.create("/embedded", "up".getBytes("UTF-8"), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
		assertEquals("up", new String(client.getData("/embedded", false, null), "UTF-8"));
		client.close();

		zooKeeper.stopZooKeeper();
		assertFalse(serving(port));
	}

	private static boolean serving(int port) {
		try (Socket socket = new Socket("127.0.0.1", port)) {
			socket.getOutputStream().write("srvr".getBytes("UTF-8"));
			// The "\A" delimiter makes next() return the whole reply up to end of stream. Any
			// failure, such as a refused connection once the server has stopped, counts as not
			// serving.
			return new Scanner(socket.getInputStream(), "UTF-8").useDelimiter("\\A").next().startsWith("Zookeeper version");
		} catch (Exception e) {
			return false;
		}
	}
}
