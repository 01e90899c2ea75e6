/*
 * Checks that the collection constructor of CallbackRequest keeps the callbacks in order, and that
 * asking for the identifiers of one listed callback gives back exactly one identifier.
 */
package com.mellano.fuse.common.apigateway.request;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CallbackRequestTest {

	@Test
	public void collectionConstructorKeepsCallbacksAndIds() {
		CallbackRequest<String> request = new CallbackRequest<String>("f1", Arrays.asList("a", "b"));
		assertEquals(Arrays.asList("a", "b"), new ArrayList<String>(request.getCallback()));
		assertEquals(1, request.getCallbackIdentifiers(Arrays.asList("b")).size());
	}
}
