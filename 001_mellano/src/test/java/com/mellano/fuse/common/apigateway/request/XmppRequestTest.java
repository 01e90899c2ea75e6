/*
 * Tests how XMPP request objects read their payload from message XML. Events are built as protobuf
 * messages, turned into XML by FuseEventConverter and parsed back by XmppEventRequest. Commands
 * are written by MessageConverter and read by XmppBaseRequest, which yields the command type, the
 * key and typed parameters. A session-created request carries no XML and so has no command or
 * parameters, and event XML handed to the command reader must fail.
 */
package com.mellano.fuse.common.apigateway.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

import com.mellano.fuse.communication.FuseEvent;
import com.mellano.fuse.communication.FuseEventConverter;
import com.mellano.fuse.communication.exchangedata.ClassOfService;
import com.mellano.fuse.communication.exchangedata.CommandBuilder;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.mellano.fuse.communication.exchangedata.EventBuilder;
import com.mellano.fuse.communication.exchangedata.MyProfileDataDefinition;
import com.mellano.fuse.communication.transport.MessageConverter;
import com.mellano.hub.common.um.dto.user.IdentifierType;

public class XmppRequestTest {

	/**
	 * Builds a PRESENCE_CHANGED event whose payload is a proto Presence for one contact and one
	 * status.
	 */
	static FuseEvent presenceEvent(String contactId, ContactDataDefinition.Presence.PresenceStatus status) {
		return new FuseEvent(EventBuilder.EventType.newBuilder().setEventId(EventBuilder.EventType.EventTypeId.PRESENCE_CHANGED).build(),
				ContactDataDefinition.Presence.newBuilder().setContactId(contactId).setStatus(status).build());
	}

	@Test
	public void eventXmlGivesBackTheEventTypeKeyAndMessage() {
		String xml = new FuseEventConverter().toXML(presenceEvent("bob", ContactDataDefinition.Presence.PresenceStatus.AWAY));
		// alice is the sender's JID node, and the single identifier bob is typed as XMPP.
		XmppEventRequest<ContactDataDefinition.Presence> request = new XmppEventRequest<ContactDataDefinition.Presence>(xml, "alice",
				IdentifierType.XMPP, Collections.singleton("bob"));
		// The key is the event type's name, read back from the XML.
		assertEquals("PRESENCE_CHANGED", request.getKey());
		assertEquals(EventBuilder.EventType.EventTypeId.PRESENCE_CHANGED, request.getEventType().getEventId());
		assertEquals("bob", request.getRequestParams().getContactId());
		assertEquals(ContactDataDefinition.Presence.PresenceStatus.AWAY, request.getRequestParams().getStatus());
		assertEquals("alice", request.getFromJidNode());
	}

	@Test
	public void commandXmlGivesItsCommandTypeAndParams() {
		// The command type's enum name becomes the type string in the XML, and the proto params
		// form its payload.
		String xml = MessageConverter.toXML(MessageConverter.COMMAND, CommandBuilder.CommandType.UPDATE_CLASS_OF_SERVICE.name(),
				ClassOfService.UpdateClassOfServiceRequestParams.newBuilder().setServiceLevel(MyProfileDataDefinition.MyProfile.ServiceLevel.SERVICE_LEVEL_PREMIUM).build());
		XmppBaseRequest<ClassOfService.UpdateClassOfServiceRequestParams> request = new XmppBaseRequest<ClassOfService.UpdateClassOfServiceRequestParams>(xml, "alice");
		// logging the request names the command without parsing it
		assertTrue(request.toString().startsWith("UPDATE_CLASS_OF_SERVICE "));
		// getCommandType and getKey both come from the command name, so the enum and its name
		// string must agree.
		assertEquals(CommandBuilder.CommandType.UPDATE_CLASS_OF_SERVICE, request.getCommandType());
		assertEquals("UPDATE_CLASS_OF_SERVICE", request.getKey());
		assertTrue(request.getRequestParams().hasServiceLevel());
		assertEquals(MyProfileDataDefinition.MyProfile.ServiceLevel.SERVICE_LEVEL_PREMIUM, request.getRequestParams().getServiceLevel());
		// getOriginalMessage returns exactly the string that was passed in.
		assertEquals(xml, request.getOriginalMessage());

		// Built from only a JID node, with no message to parse.
		SessionCreatedRequest sessionCreated = new SessionCreatedRequest("fuse-1");
		assertEquals("SESSION_CREATED_REQUEST", sessionCreated.getKey());
		assertEquals("fuse-1", sessionCreated.getFromJidNode());
		// With no XML there is no command type and no params, and both come back null rather than
		// throwing.
		assertNull(sessionCreated.getCommandType());
		assertNull(sessionCreated.getRequestParams());
	}

	@Test
	public void eventXmlIsNoCommand() {
		String xml = new FuseEventConverter().toXML(presenceEvent("bob", ContactDataDefinition.Presence.PresenceStatus.BUSY));
		try {
			// Building the command request from event XML or reading its params must throw
			// IllegalArgumentException, and the empty catch accepts either.
			new XmppBaseRequest<ContactDataDefinition.Presence>(xml, "alice").getRequestParams();
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
