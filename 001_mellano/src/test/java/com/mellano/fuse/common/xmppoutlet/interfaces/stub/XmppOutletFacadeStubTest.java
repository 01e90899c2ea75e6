/*
 * Checks that Fuse events survive the trip through the XMPP outlet stub, which records what it is
 * asked to send. The first test serializes a FuseEventDelivery and wraps the copy in a command
 * response and a request. It then sends the request through the stub, reads the raw presence
 * payloads back by event type, and clears them. The second test checks that a response keeps one
 * XML string per distinct event, and that each string converts back to an event.
 */
package com.mellano.fuse.common.xmppoutlet.interfaces.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

import com.mellano.fuse.common.apigateway.response.XmppBaseResponse;
import com.mellano.fuse.common.xmppoutlet.dto.FuseEventDelivery;
import com.mellano.fuse.common.xmppoutlet.dto.XmppOutletRequest;
import com.mellano.fuse.communication.FuseEvent;
import com.mellano.fuse.communication.FuseEventConverter;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.mellano.fuse.communication.exchangedata.EventBuilder;
import com.mellano.hub.common.apigateway.common.FuseCommandResponse;

public class XmppOutletFacadeStubTest {

	/**
	 * Builds a presence-changed event, so the deliveries differ only by contact and status.
	 */
	private static FuseEvent presenceEvent(String contactId, ContactDataDefinition.Presence.PresenceStatus status) {
		return new FuseEvent(EventBuilder.EventType.newBuilder().setEventId(EventBuilder.EventType.EventTypeId.PRESENCE_CHANGED).build(),
				ContactDataDefinition.Presence.newBuilder().setContactId(contactId).setStatus(status).build());
	}

	@Test
	public void stubReturnsTheEventsSentToItAfterTheyTravelAsXml() throws Exception {
		FuseEventDelivery delivery = new FuseEventDelivery(presenceEvent("bob", ContactDataDefinition.Presence.PresenceStatus.BUSY));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Writing the delivery out and reading it back gives a separate copy, so the stub sees
		// only what survived serialization.
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(delivery);
		out.close();
		FuseEventDelivery received = (FuseEventDelivery) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

		XmppOutletRequest request = new XmppOutletRequest("bob");
		request.setFuseCommandResponse(new FuseCommandResponse(received));
		XmppOutletFacadeStub stub = new XmppOutletFacadeStub();
		assertTrue(stub.sendFuseEvents(request).isSuccess());

		// getRawSentEvents returns the payloads sent for one event type: here a single Presence
		// with contact bob and status BUSY.
		Collection<ContactDataDefinition.Presence> sent = stub.getRawSentEvents(EventBuilder.EventType.EventTypeId.PRESENCE_CHANGED);
		assertEquals(1, sent.size());
		assertEquals("bob", sent.iterator().next().getContactId());
		assertEquals(ContactDataDefinition.Presence.PresenceStatus.BUSY, sent.iterator().next().getStatus());
		// clear empties what the stub has recorded.
		stub.clear();
		assertTrue(stub.getSentEvents().isEmpty());
	}

	@Test
	public void responseCarriesEachDistinctEventAsXml() {
		FuseEvent away = presenceEvent("bob", ContactDataDefinition.Presence.PresenceStatus.AWAY);
		// Two deliveries carry equal bob AWAY events and one carries carol AVAILABLE.
		FuseCommandResponse commandResponse = new FuseCommandResponse(Arrays.asList(new FuseEventDelivery(away),
				new FuseEventDelivery(presenceEvent("bob", ContactDataDefinition.Presence.PresenceStatus.AWAY)),
				new FuseEventDelivery(presenceEvent("carol", ContactDataDefinition.Presence.PresenceStatus.AVAILABLE))));
		XmppBaseResponse response = new XmppBaseResponse();
		response.setFuseCommandResponse(commandResponse);
		// The equal bob events collapse into one XML string, leaving two.
		assertEquals(2, response.getFuseEventXmls().size());
		// The stored string matches converting the event directly with FuseEventConverter.
		assertTrue(response.getFuseEventXmls().contains(new FuseEventConverter().toXML(away)));
		for (String xml : response.getFuseEventXmls()) {
			// Each string parses back into an event of the presence-changed type.
			FuseEvent event = new FuseEventConverter().fromXML(xml);
			assertEquals(EventBuilder.EventType.EventTypeId.PRESENCE_CHANGED, event.getFuseEventType().getEventId());
		}
	}
}
