/*
 * Replaces tenant acme's model with one that lists a different URL, then checks that lookups by
 * URL follow the replacement. The new URL resolves to the new model, and the old URL resolves to
 * nothing.
 */
package com.mellano.hub.common.multitenant.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.URI;

import org.junit.Test;

public class CachedMultiTenantModelTest {

	@Test
	public void droppedUrlNoLongerResolves() throws Exception {
		CachedMultiTenantModel model = new CachedMultiTenantModel();
		TenantModel before = new TenantModel("acme");
		before.getUrls().add(new URI("http://old.acme.test"));
		model.setTenantModel("acme", before);
		TenantModel after = new TenantModel("acme");
		after.getUrls().add(new URI("http://new.acme.test"));
		model.setTenantModel("acme", after);
		assertSame(after, model.getTenantModel(new URI("http://new.acme.test")));
		assertNull(model.getTenantModel(new URI("http://old.acme.test")));
	}
}
