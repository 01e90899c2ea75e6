/*
 * Checks that the combined social connection repository sends each contact-level call to the
 * contact store and each user-level call to the user store. Both stores are JDK proxies that log
 * an entry into a shared static list and return canned values. A Spring context wires them into
 * the combined repository, and the test compares the logged sequence with the expected one. The
 * list is static and is cleared before the calls, so tests that share it must not run
 * concurrently.
 */
package com.mellano.fuse.autodiscovery.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mellano.fuse.autodiscovery.SocialConnection;
import com.mellano.fuse.autodiscovery.SocialConnectionFactory;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

public class CombinedSocialConnectionRepositoryTest {

	/**
	 * Shared by every proxy; the order of its entries is the order of the calls.
	 */
	static final List<String> CALLS = new ArrayList<String>();
	static final Collection<SocialConnection> RESULT = Collections.singletonList(
			SocialConnectionFactory.construct(SocialNetworkType.TWITTER_NETWORK, "tw"));

	/**
	 * Builds a proxy of the given interface on which every method only records itself. The cast is
	 * unchecked because Proxy returns Object.
	 */
	@SuppressWarnings("unchecked")
	static <T> T recorder(final Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				// The entry is the simple interface name, the method name and the argument count.
				// For example, getSocialConnections with two arguments on the contact store logs
				// ContactSocialConnectionsRepository.getSocialConnections2, and the count tells
				// overloads apart.
				CALLS.add(type.getSimpleName() + "." + method.getName() + (args == null ? 0 : args.length));
				// boolean methods answer true, methods returning a Collection get the shared
				// RESULT, and all others get null, which void methods ignore. A method returning a
				// primitive other than boolean would fail when unboxing that null.
				return method.getReturnType() == boolean.class ? Boolean.TRUE
						: Collection.class.isAssignableFrom(method.getReturnType()) ? RESULT : null;
			}
		});
	}

	@Configuration
	static class Config {
		@Bean public ContactSocialConnectionsRepository contacts() { return recorder(ContactSocialConnectionsRepository.class); }
		@Bean public UserSocialConnectionsRepository users() { return recorder(UserSocialConnectionsRepository.class); }
		/**
		 * No stores are passed here, so the context must inject the two proxy beans for the calls
		 * to reach them.
		 */
		@Bean public CombinedSocialConnectionRepository combined() { return new CombinedSocialConnectionRepository(); }
	}

	@Test
	public void contactCallsGoToContactStoreAndUserCallsToUserStore() {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Config.class);
		try {
			SocialConnectionsRepository repository = context.getBean(CombinedSocialConnectionRepository.class);
			SocialConnection connection = RESULT.iterator().next();
			// Cleared after the context has started, so any calls made while building the beans
			// are not counted.
			CALLS.clear();

			assertSame(RESULT, repository.getSocialConnections("user", "contact"));
			assertSame(RESULT, repository.getSocialConnections("user"));
			repository.removeSocialConnection("user", "contact");
			repository.remove("user", connection);
			assertEquals(true, repository.updateSocialConnection("user", RESULT));
			// The three-argument update must go to the contact store, as the last expected entry
			// shows.
			repository.updateSocialConnection("fuseId", null, Collections.<String>emptyList());

			assertEquals(java.util.Arrays.asList(
					"ContactSocialConnectionsRepository.getSocialConnections2",
					"UserSocialConnectionsRepository.getSocialConnections1",
					"ContactSocialConnectionsRepository.removeSocialConnection2",
					"UserSocialConnectionsRepository.remove2",
					"UserSocialConnectionsRepository.updateSocialConnection2",
					"ContactSocialConnectionsRepository.updateSocialConnection3"), CALLS);
		} finally {
			// Closing in finally releases the context even when an assertion fails.
			context.close();
		}
	}
}
