/*
 * Exercises the Sna converters through a Spring conversion service, and the ChatmUtil lookups over
 * chat participants. The first test starts an annotation context with a DefaultConversionService
 * and SnaConverters. It takes the conversion service from the SnaConverters bean and converts Sna,
 * ChatSna, Service and FuseContactPerson values, including list and set conversions through
 * ConverterUtils. The second test builds two ChatSna entries with their users. It then checks
 * lookups by Fuse id, by sna string, and by membership of a thread's active forum.
 */
package com.mellano.fuse.common.chatm.dto.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mellano.fuse.common.chatm.dto.ChatForum;
import com.mellano.fuse.common.chatm.dto.ChatSna;
import com.mellano.fuse.common.chatm.dto.ChatSnaUser;
import com.mellano.fuse.common.chatm.dto.ChatThread;
import com.mellano.fuse.common.chatm.dto.Sna;
import com.mellano.fuse.common.chatm.util.ChatmUtil;
import com.mellano.fuse.common.converter.ConverterUtils;
import com.mellano.hub.common.um.dto.user.FuseContactPerson;
import com.mellano.hub.common.um.dto.user.Service;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.support.DefaultConversionService;

public class SnaConvertersTest {

	/**
	 * Builds a participant from only a Fuse user id and a display name; either may be null, so the
	 * tests can check that such users are skipped.
	 */
	private static ChatSnaUser user(String fuseId, String displayName) {
		ChatSnaUser user = new ChatSnaUser();
		user.setFuseUserId(fuseId);
		user.setDisplayName(displayName);
		return user;
	}

	private static ChatSna chatSna(String sna, ChatSnaUser... users) {
		ChatSna chatSna = new ChatSna();
		chatSna.setSna(sna);
		// A LinkedHashSet keeps users in the order given, which the slash-joined display name
		// below depends on.
		chatSna.setChatSnaUsers(new LinkedHashSet<ChatSnaUser>(Arrays.asList(users)));
		return chatSna;
	}

	@Test
	public void convertsThroughTheRegistry() {
		// The SnaConverters bean is where the conversion service is fetched from, so both classes
		// are registered. The context is closed in finally so that a failed assertion still shuts
		// it down.
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(DefaultConversionService.class, SnaConverters.class);
		try {
			ConversionService conversion = context.getBean(SnaConverters.class).getConversionService();

			// Converting an Sna to a ChatSna keeps the whole string, including the extra at sign
			// in the id part.
			ChatSna chatSna = conversion.convert(new Sna("ann@x@FACEBOOK"), ChatSna.class);
			assertEquals("ann@x@FACEBOOK", chatSna.getSna());

			// The users' display names are joined with slashes, and f2's null name is skipped,
			// giving Ann/Bob; the string ann@FACEBOOK splits into id ann and the Facebook type.
			Sna sna = conversion.convert(chatSna("ann@FACEBOOK", user("f1", "Ann"), user("f2", null), user("f3", "Bob")), Sna.class);
			assertEquals("ann", sna.getSnaId());
			assertEquals(SocialNetworkType.FACEBOOK_NETWORK, sna.getSnaType());
			assertEquals("Ann/Bob", sna.getDisplayName());

			// The Service carries id tw1 on Twitter and a display name that the converted Sna
			// keeps.
			Service service = new Service();
			service.setSocialNetworkUserId("tw1");
			service.setSocialNetworkType(SocialNetworkType.TWITTER_NETWORK);
			service.setDisplayName("Tee");
			FuseContactPerson contact = new FuseContactPerson();
			contact.setFirstName("Ann");
			contact.setLastName("Lee");
			// A contact person becomes an Sna whose display name is the first and last name joined
			// by a space, and whose type is the Fuse network.
			assertEquals("Ann Lee", conversion.convert(contact, Sna.class).getDisplayName());
			assertEquals(SocialNetworkType.FUSE_NETWORK, conversion.convert(contact, Sna.class).getSnaType());

			// toList drops the null element but keeps the duplicate, so three inputs give two
			// values. toSet of the same service twice gives one, so the two converted values count
			// as equal.
			List<Sna> snas = ConverterUtils.toList(conversion, Arrays.asList(service, null, service), Sna.class);
			assertEquals(2, snas.size());
			// toString joins the id and the network name with an at sign, as in tw1@TWITTER.
			assertEquals("tw1@TWITTER", snas.get(0).toString());
			assertEquals("Tee", snas.get(0).getDisplayName());
			assertEquals(1, ConverterUtils.toSet(conversion, Arrays.asList(service, service), Sna.class).size());
			// A null source collection gives an empty list rather than null.
			assertTrue(ConverterUtils.toList(conversion, null, Sna.class).isEmpty());
		} finally {
			context.close();
		}
	}

	@Test
	public void chatmUtilFindsParticipants() {
		// Ghost has no Fuse id, so it must be left out of the id set gathered below.
		ChatSna ann = chatSna("ann@FACEBOOK", user("f1", "Ann"), user(null, "Ghost"));
		ChatSna bob = chatSna("bob@TWITTER", user("f2", "Bob"));
		Set<ChatSna> snas = new LinkedHashSet<ChatSna>(Arrays.asList(ann, bob));

		// getChatSna returns the entry that holds a user with the given Fuse id, and null when no
		// entry does.
		assertSame(bob, ChatmUtil.getChatSna(snas, "f2"));
		assertNull(ChatmUtil.getChatSna(snas, "f9"));
		assertSame(ann, ChatmUtil.getChatSnaBySna(snas, "ann@FACEBOOK"));
		// Ids are gathered across every entry: f1 and f2, with Ghost's null id left out.
		assertEquals(new LinkedHashSet<String>(Arrays.asList("f1", "f2")), ChatmUtil.getFuseIdsByChatSnas(snas));
		// getSna picks the entry that matches the given Sna, here bob on Twitter.
		assertEquals("bob", ChatmUtil.getSna(snas, new Sna("bob", SocialNetworkType.TWITTER_NETWORK)).getSnaId());

		ChatForum forum = new ChatForum();
		forum.setChatSnas(snas);
		ChatThread thread = new ChatThread();
		thread.setActiveChatForum(forum);
		// Membership is looked up through the chat snas of the thread's active forum.
		assertTrue(ChatmUtil.isFuseIdInThread(thread, "f1"));
		assertFalse(ChatmUtil.isFuseIdInThread(thread, "f9"));
		// No name is set on this thread, and the expected result for f1 is null.
		assertNull(ChatmUtil.getThreadName(thread, "f1"));
	}
}
