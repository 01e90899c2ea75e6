/*
 * Evaluates XPath expressions against one DOM document. The constructor stores the document and
 * builds an XPath object whose namespace context is a NamespaceContextMap created from that same
 * document, so prefixed expressions resolve against it. The static select compiles an expression
 * with that XPath and evaluates it on the stored document for the requested result QName. It casts
 * the result to the caller's type and returns null when compiling or evaluating fails.
 */
package com.mellano.hub.common.shared.xml;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

public class XPathSelector
{

	private final static Logger				logger								= LoggerService
																						.getLogger(XPathSelector.class);



	private final static String				XCERCES_XPATHFACTORY_INTERNAL		= "com.sun.org.apache.xpath.internal.jaxp.XPathFactoryImpl";

	private Document						document;

	private XPath							xPath;

	private NamespaceContext				nsContext;

	public XPathSelector(Document document)
	{
		this.document = document;
		initObjects();
	}

	private void initObjects()
	{

		try
		{
			// The property is process-wide, so every later XPathFactory.newInstance for the
			// default object model in this JVM uses this class. If a SecurityManager refuses the
			// change, the normal factory lookup applies instead.
			System.setProperty(XPathFactory.class.getName() + ":"
					+ XPathFactory.DEFAULT_OBJECT_MODEL_URI, XCERCES_XPATHFACTORY_INTERNAL);
		}
		catch (SecurityException ex)
		{
			logger.error("cannot set xpath factory system property to " + XCERCES_XPATHFACTORY_INTERNAL
					+ " for using Xerces. A different parser may be used.");
		}

		// The XPathFactory will by default be the Xerces XPathFactoryImpl.
		XPathFactory factory = XPathFactory.newInstance();
		xPath = factory.newXPath();

		nsContext = new NamespaceContextMap(document);
		xPath.setNamespaceContext(nsContext);
	}

	/**
	 * @return the document
	 */
	public Document getDocument()
	{
		return document;
	}


	/**
	 * @return the xPath
	 */
	public XPath getXPath()
	{
		return xPath;
	}


	@SuppressWarnings("unchecked")
	public static <T> T select(XPathSelector xPathSelector, String xPath, QName returnType)
	{
		try
		{

			// The expression is compiled anew on each call, and nothing is cached between calls.
			XPathExpression expression = xPathSelector.getXPath().compile(xPath);

			Object evaluateExpression = expression.evaluate(xPathSelector.getDocument(), returnType);
			T toReturn = ((T) evaluateExpression);

			return toReturn;

		}
		catch (XPathExpressionException e)
		{
			return null;

		}
		catch (ClassCastException ce)
		{
			return null;

		}

	}

}
