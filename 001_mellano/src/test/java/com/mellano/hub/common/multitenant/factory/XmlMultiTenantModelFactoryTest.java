/*
 * Parses a tenant document whose elements sit in the default namespace rather than under a prefix.
 * It checks that the single tenant is keyed by its id and that its URL's environment attribute can
 * be read back by URI.
 */
package com.mellano.hub.common.multitenant.factory;

import static org.junit.Assert.assertEquals;

import com.mellano.hub.common.multitenant.model.TenantModel;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;

public class XmlMultiTenantModelFactoryTest {

	@Test
	public void readsTenantsInTheDefaultNamespace() throws Exception {
		String xml = "<tenants xmlns=\"http://www.mellano.com/hub/multitenant\">"
				+ "<tenant id=\"acme\"><urls><url value=\"http://acme.test\" environment=\"prod\"/></urls></tenant>"
				+ "</tenants>";
		Map<String, TenantModel> tenants = new XmlMultiTenantModelFactory()
				.loadTenantModels(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		assertEquals(1, tenants.size());
		assertEquals("prod", tenants.get("acme").getUrlProperty(new URI("http://acme.test"), "environment"));
	}
}
