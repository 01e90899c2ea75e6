/*
 * Builds a NamespaceContext from the document. It starts from the two fixed xml and xmlns
 * bindings, then walks the element tree depth first, recording each xmlns or xmlns:prefix
 * attribute in one flat map. Scoping is lost: when a prefix is declared twice, the declaration
 * visited last wins. The lookup methods read that map; getPrefix takes the first entry found by
 * getPrefixes.
 */
package com.mellano.hub.common.shared.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A NamespaceContext of the prefixes the given document declares (xmlns:prefix attributes on any
 * element; a default xmlns maps to the empty prefix).
 */
public class NamespaceContextMap implements NamespaceContext
{

	/**
	 * One URI per prefix; several prefixes may share a URI.
	 */
	private final Map<String, String>	prefixToUri	= new HashMap<String, String>();

	public NamespaceContextMap(Document document)
	{
		// These two bindings are fixed by the XML namespace rules, so they are present even for a
		// null or empty document.
		prefixToUri.put(XMLConstants.XML_NS_PREFIX, XMLConstants.XML_NS_URI);
		prefixToUri.put(XMLConstants.XMLNS_ATTRIBUTE, XMLConstants.XMLNS_ATTRIBUTE_NS_URI);
		if (null != document && null != document.getDocumentElement())
		{
			collect(document.getDocumentElement());
		}
	}

	/**
	 * Recurses over child elements only, so text, comments and other node types are skipped.
	 */
	private void collect(Element element)
	{
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
		{
			Attr attr = (Attr) attributes.item(i);
			String name = attr.getName();
			if (XMLConstants.XMLNS_ATTRIBUTE.equals(name))
			{
				// A plain xmlns attribute binds the default prefix.
				prefixToUri.put(XMLConstants.DEFAULT_NS_PREFIX, attr.getValue());
			}
			else if (name.startsWith(XMLConstants.XMLNS_ATTRIBUTE + ":"))
			{
				// Drops "xmlns:" (six characters), so "xmlns:soap" is stored under "soap". Because
				// later writes overwrite earlier ones, root xmlns:a="u1" followed by child
				// xmlns:a="u2" leaves "a" bound to "u2".
				prefixToUri.put(name.substring(XMLConstants.XMLNS_ATTRIBUTE.length() + 1), attr.getValue());
			}
		}
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (Node.ELEMENT_NODE == child.getNodeType())
			{
				collect((Element) child);
			}
		}
	}

	@Override
	public String getNamespaceURI(String prefix)
	{
		if (null == prefix)
		{
			throw new IllegalArgumentException("prefix cannot be null");
		}
		String uri = prefixToUri.get(prefix);
		// An unknown prefix returns NULL_NS_URI rather than null, which is what NamespaceContext
		// requires.
		return null == uri ? XMLConstants.NULL_NS_URI : uri;
	}

	@Override
	public String getPrefix(String namespaceURI)
	{
		// When several prefixes share a URI, the one returned follows HashMap iteration order,
		// which is not defined.
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	@Override
	public Iterator<String> getPrefixes(String namespaceURI)
	{
		if (null == namespaceURI)
		{
			throw new IllegalArgumentException("namespaceURI cannot be null");
		}
		// Built fresh on each call, so callers cannot change the map through the iterator.
		List<String> prefixes = new ArrayList<String>();
		for (Map.Entry<String, String> entry : prefixToUri.entrySet())
		{
			if (namespaceURI.equals(entry.getValue()))
			{
				prefixes.add(entry.getKey());
			}
		}
		return prefixes.iterator();
	}

}
