/*
 * Checks that XPathSelector resolves prefixes declared anywhere in a parsed document, including
 * one declared on a nested element, and that a malformed expression makes select return null
 * rather than throw.
 */
package com.mellano.hub.common.shared.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XPathSelectorTest {

	@Test
	public void resolvesThePrefixesTheDocumentDeclares() throws Exception {
		String xml = "<a:root xmlns:a=\"urn:a\"><a:item v=\"1\"/><b:item xmlns:b=\"urn:b\" v=\"2\"/><a:item v=\"3\"/></a:root>";
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required here; without it the prefixed names would not match by
		// namespace URI.
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		XPathSelector selector = new XPathSelector(document);

		// Only the two a:item elements match; the b:item between them has the same local name but
		// another namespace.
		NodeList items = XPathSelector.select(selector, "/a:root/a:item", XPathConstants.NODESET);
		assertEquals(2, items.getLength());
		assertEquals("2", XPathSelector.<String> select(selector, "/a:root/b:item/@v", XPathConstants.STRING));
		assertEquals("urn:b", selector.getXPath().getNamespaceContext().getNamespaceURI("b"));
		// "/a:root/[" is not a valid XPath expression, and select is expected to return null for
		// it.
		assertNull(XPathSelector.select(selector, "/a:root/[", XPathConstants.NODESET));
	}
}
