/*
 * Tests index maintenance, atomic field updates and replica-set administration on
 * EventLoggerDAOImpl_mongodb. One context and one Mongo server are shared by all tests and are
 * never reset between them. Each test therefore checks only what it changes itself.
 */
package com.mellano.hub.el.client.dao.impl;

import static com.mellano.hub.el.client.ElClientTestContext.COLLECTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.eventlogger.dto.MessageEvent;
import com.mellano.hub.el.client.ElClientTestContext;
import com.mellano.hub.el.client.dao.IEventLoggerDAO.NodeInfo;
import com.mellano.hub.el.client.dao.IEventLoggerDAO.NodeState;
import com.mongodb.DBObject;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Index maintenance and administration of EventLoggerDAOImpl_mongodb.
 */
public class EventLoggerDaoTest {
	private static MongoServer mongo;
	private static ClassPathXmlApplicationContext context;
	private static EventLoggerDAOImpl_mongodb dao;

	@BeforeClass
	public static void start() {
		mongo = ElClientTestContext.startMongo();
		context = ElClientTestContext.open(mongo, null);
		dao = context.getBean(EventLoggerDAOImpl_mongodb.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
		mongo.shutdownNow();
	}

	@Test
	public void declaredIndicesExistAfterStartAndCanBeRemoved() {
		// Indices named IND_<collection>_<field> are expected to exist as soon as the context has
		// started.
		assertTrue(dao.indices(COLLECTION).containsAll(Arrays.asList("IND_elEvents_correlationID", "IND_elEvents_stepInFlow",
				"IND_elEvents_timestamp", "IND_elEvents_logEventType", "IND_elEvents_fuseID")));
		dao.removeIndex(COLLECTION, "IND_elEvents_componentName");
		assertFalse(dao.indices(COLLECTION).contains("IND_elEvents_componentName"));
		// repairIndices returns, for each collection, the names it recreated. Here that set must
		// include the index removed just before, which then exists again.
		assertTrue(dao.repairIndices().get(COLLECTION).contains("IND_elEvents_componentName"));
		assertTrue(dao.indices(COLLECTION).contains("IND_elEvents_componentName"));
	}

	@Test
	public void atomicOperationsChangeTheStoredEvent() {
		MessageEvent event = new MessageEvent();
		dao.insert(COLLECTION, event);
		dao.atomicIncrement(COLLECTION, event.getElEventID(), "retries", 2);
		// Increments add up in the stored document: 2 + 3 = 5.
		dao.atomicIncrement(COLLECTION, event.getElEventID(), "retries", 3);
		dao.atomicPush(COLLECTION, event.getElEventID(), "tags", "a", "b", "a");
		// Pushing a, b, a and then pulling a removes every "a", leaving ["b"].
		dao.atomicPull(COLLECTION, event.getElEventID(), "tags", "a");

		// The document is read through the driver by its _id, which is the event id, so the values
		// are checked without the DAO's mapping.
		DBObject stored = dao.getMongoOps().getCollection(COLLECTION).findOne(event.getElEventID());
		assertEquals(5, ((Number) stored.get("retries")).intValue());
		assertEquals(Arrays.asList("b"), stored.get("tags"));
	}

	@Test
	public void replicaSetMembersAreListedOnceInitiated() throws Exception {
		List<NodeInfo> before = dao.getReplicaInfo();
		// Before a replica set is initiated, one member is listed, and it is not master.
		assertEquals(1, before.size());
		assertFalse(before.get(0).getIsMaster());

		assertTrue(dao.initReplicaSet("rs0", Arrays.asList(node(0, 27017, NodeState.Primary), node(1, 27018, NodeState.Secondary))));
		NodeInfo arbiter = node(2, 27019, NodeState.Arbiter);
		arbiter.setReplicaSet("rs0");
		assertTrue(dao.addReplicaNode(arbiter));
		// Removing member 1 leaves members 0 and 2. Member 0 is the primary on port 27017, and
		// member 2 is the arbiter added with the set name "rs0".
		dao.removeReplicaNode("rs0", 1);

		List<NodeInfo> members = dao.getReplicaInfo();
		assertEquals(2, members.size());
		assertEquals(new ServerAddress("127.0.0.1", 27017), members.get(0).getAddress());
		assertTrue(members.get(0).getIsMaster());
		assertEquals(NodeState.Arbiter, members.get(1).getState());
		assertEquals(2, members.get(1).getId());
		assertEquals("rs0", members.get(1).getReplicaSet());
	}

	private static NodeInfo node(int id, int port, NodeState state) throws Exception {
		NodeInfo node = new NodeInfo();
		node.setId(id);
		node.setAddress(new ServerAddress("127.0.0.1", port));
		node.setState(state);
		return node;
	}
}
