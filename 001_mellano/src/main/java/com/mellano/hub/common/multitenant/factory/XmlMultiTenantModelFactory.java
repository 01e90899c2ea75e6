/*
 * Turns a tenants XML stream into a map of TenantModel objects keyed by tenant id.
 * loadTenantModels() parses the stream with entity expansion turned off, validates the document
 * against an XSD read from the classpath, then parseTenantModels() runs XPath queries per tenant
 * to collect its URLs with their properties, optional endpoint URLs, optional auth URLs and tenant
 * properties. The schema is built once, in the constructor, and reused for each validation.
 * getInstance() lazily creates one shared CachedMultiTenantModel, and destroy() drops it. Parse,
 * validation and URI errors surface as MultiTenantRuntimeException.
 */
package com.mellano.hub.common.multitenant.factory;

import com.mellano.hub.common.multitenant.MultiTenantRuntimeException;
import com.mellano.hub.common.multitenant.model.CachedMultiTenantModel;
import com.mellano.hub.common.multitenant.model.MultiTenantModel;
import com.mellano.hub.common.multitenant.model.TenantAuthModel;
import com.mellano.hub.common.multitenant.model.TenantModel;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.shared.xml.XPathSelector;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlMultiTenantModelFactory implements MultiTenantModelFactory {
	private static final Logger logger = LoggerService.getLogger(XmlMultiTenantModelFactory.class);
    private static final String XCERCES_XMLFACTORY = "org.apache.xerces.jaxp.validation.XMLSchemaFactory";
    private static final String XCERCES_XMLFACTORY_INTERNAL = "com.sun.org.apache.xerces.internal.jaxp.validation.XMLSchemaFactory";
    private static final String XCERCES_DOCUMENTBUILDERFACTORY_INTERNAL = "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl";
	/**
	 * Volatile for the double-checked creation in getInstance(); destroy() sets it back to null,
	 * so the next getInstance() builds a new model.
	 */
	private volatile MultiTenantModel multiTenantModel;
	/**
	 * Filled by the constructor; after that getSchema() returns this instance instead of building
	 * the schema again.
	 */
	private Schema schema;

	/**
	 * Throws when the bundled XSD cannot be read or compiled, so a factory object never exists
	 * without a schema.
	 */
	public XmlMultiTenantModelFactory() throws IOException, SAXException {
		schema = getSchema();
	}

    /**
     * Creates the multi tenant model instance 
     */
	public MultiTenantModel getInstance() {
		if (null == multiTenantModel) {
			synchronized (this) {
				if (null == multiTenantModel) {
					multiTenantModel = new CachedMultiTenantModel();
				}
			}
		}
		
		return multiTenantModel;
	}

	public Map<String, TenantModel> loadTenantModels(InputStream stream) {
		Document document = null;

        try {
            // The system property is process-wide, so it also steers every later
            // DocumentBuilderFactory.newInstance() call in the JVM; when a security manager
            // refuses it, only an error is logged and the default lookup picks the parser.
            try {
                // force the JDK-internal Xerces document builder
                System.setProperty(DocumentBuilderFactory.class.getName(), XCERCES_DOCUMENTBUILDERFACTORY_INTERNAL);
            }
            catch (SecurityException ex) {
                logger.error("cannot set document builder factory system property to " + XCERCES_DOCUMENTBUILDERFACTORY_INTERNAL + " for using Xerces. A different parser may be used.");
            }

            // Reads the property set just above, so the JDK-internal Xerces builder is chosen when
            // that call succeeded.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        	// Namespace awareness is needed because every XPath step below is qualified with the
        	// root element's prefix, or matched by local name when the root has no prefix.
        	factory.setNamespaceAware(true);
        	// do not resolve external entities
        	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        	factory.setExpandEntityReferences(false);
        	
        	InputStream configResource = stream;
			// A null stream becomes a FileNotFoundException, which is an IOException, so the
			// caller gets a MultiTenantRuntimeException starting with "Cannot find XML to parse".
			if (null == configResource) {
				logger.error("Could not locate tenants config resource!");
				throw new FileNotFoundException("Could not locate tenants config resource!");
			}

			document = factory.newDocumentBuilder().parse(configResource);

			// Validation runs before any XPath query, so parseTenantModels() only sees documents
			// that match the schema; schema violations arrive as SAXException and are reported as
			// configuration errors.
			validate(document);
			
			// Merges adjacent text nodes so the DOM has a single text node per run of text.
			document.getDocumentElement().normalize();
		} 
        catch(IOException e) {
			logger.error("Cannot find XML to parse: {0}", e.getMessage());
			throw new MultiTenantRuntimeException("Cannot find XML to parse " + e.getMessage());
		}
		catch(SAXException e) {
			logger.error("The tenant configuration file contains errors: {0}", e.getMessage());
			throw new MultiTenantRuntimeException("The tenant configuration file contains errors: " + e.getMessage());
		}
        catch(ParserConfigurationException e) {
			logger.error("Parsing error: {0}", e.getMessage());
			throw new MultiTenantRuntimeException("Parsing error: " + e.getMessage());
		}

		// Runs outside the try because parseTenantModels() turns its own URISyntaxException into a
		// MultiTenantRuntimeException.
		Map<String, TenantModel> tenants  = parseTenantModels(document);
		return tenants;
	}

	/**
	 * Each query selects from the document root by tenant id instead of from the current tenant
	 * element. If two tenants share an id, both match the per-tenant queries, and the later put
	 * into the map replaces the earlier model.
	 */
	private Map<String, TenantModel> parseTenantModels(Document document) {
		Map<String, TenantModel> tenants = new HashMap<String, TenantModel>();

		try {	
		    XPathSelector selector = new XPathSelector(document);
		    	      
			// With root prefix "mt" the path is /mt:tenants/mt:tenant; with no prefix each step
			// becomes a local-name() test, so documents with a default namespace still match.
			NodeList tenantNodeList = (NodeList) XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant" }, "/" ), XPathConstants.NODESET );

			for (int i = 0; i < tenantNodeList.getLength(); i++) {
				Element tenantElement = (Element)tenantNodeList.item(i);
				String id = tenantElement.getAttribute("id");
				TenantModel tenantModel = new TenantModel(id);

				// For id "a" and prefix "mt" this selects /mt:tenants/mt:tenant[@id =
				// "a"]/mt:urls/mt:url.
				NodeList uriNodeList = (NodeList) XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "url" }, "/" ), XPathConstants.NODESET );

				List<URI> uris = tenantModel.getUrls();
				URI uri = null;
				for (int j = 0; j < uriNodeList.getLength(); ++j ) {
					Element uriElement = (Element)uriNodeList.item(j);
					// A malformed url value throws URISyntaxException and aborts the whole load,
					// unlike endpoint URLs below, which are skipped one by one.
					uri = new URI(getNodeValue(uriElement));
					uris.add(uri);
					// The three known url attributes are stored as ordinary url properties; a
					// missing attribute comes back from the DOM as an empty string.
					tenantModel.setUrlProperty(uri, "environment", uriElement.getAttribute("environment"));
					tenantModel.setUrlProperty(uri, "channel", uriElement.getAttribute("channel"));
					tenantModel.setUrlProperty(uri, "billerImplId", uriElement.getAttribute("billerImplId"));

					// Defining properties per Url
					// get all properties of this url, if they exists
					NodeList uriPropertiesNodeList = (NodeList) XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "url[@value = \"" + uri + "\"]", "properties", "property" }, "/" ), XPathConstants.NODESET );
					if (null != uriPropertiesNodeList) {
						for (int u = 0; u < uriPropertiesNodeList.getLength(); ++u) {
							Element propertyElement = (Element)uriPropertiesNodeList.item(u);
							tenantModel.setUrlProperty(uri, propertyElement.getAttribute("name"), propertyElement.getAttribute("value"));
						}
					}
				}
				//Handle optional additional endpoint urls
				Node endPointsNode = (Node) XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "endpointurls"}, "/" ), XPathConstants.NODE );
				// Endpoint URLs are optional; without an endpointurls element the tenant's
				// endpoint map is left as TenantModel provides it.
				if (null != endPointsNode) {
					NodeList endPointUrisNodeList = (NodeList) XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "endpointurls", "endpoint"}, "/" ), XPathConstants.NODESET );
					if (null != endPointUrisNodeList) {
						Map<String, URI> endPointsUris = tenantModel.getEndPointsUrls();
						URI endPointUri = null;
						// A bad endpoint is logged and skipped while the rest still load; two
						// endpoints with the same key leave only the later URI in the map.
						for (int e=0; e<endPointUrisNodeList.getLength(); ++e) {
							try {
								Element endPointElement = (Element)endPointUrisNodeList.item(e);
								endPointUri = new URI(getNodeValue(endPointElement));
								endPointsUris.put(endPointElement.getAttribute("key"), endPointUri);
							}
							catch(Exception ex)
							{
								logger.warn("Endpoint Url is bad. skeeping it: " + ex, ex);
							}
						}
					}
				}

				//Auth Urls 
				Node authNode = (Node)XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "authurls" }, "/" ), XPathConstants.NODE );
                // Each of service, validate, login and logout is set only when its value is
                // non-empty; an XPath string query on a missing node returns an empty string, so
                // absent elements are skipped too. A malformed value throws URISyntaxException and
                // aborts the load.
                if (null != authNode) {
					TenantAuthModel tenantAuthModel = new TenantAuthModel();
					String nodeValue = (String)XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "authurls", "service", "@value"}, "/" ), XPathConstants.STRING);

					if ((null != nodeValue) && (false == nodeValue.isEmpty())) {
						URI serviceUri = new URI(nodeValue);
						tenantAuthModel.setService(serviceUri);
					}

					nodeValue = (String)XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "authurls", "validate", "@value"}, "/" ), XPathConstants.STRING);
					if ((null != nodeValue) && (false == nodeValue.isEmpty())) {
						URI validateUri = new URI(nodeValue);
						tenantAuthModel.setValidate(validateUri);
					}

					nodeValue = (String)XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "authurls", "login", "@value"}, "/" ), XPathConstants.STRING);
					if ((null != nodeValue) && (false == nodeValue.isEmpty())) {
						URI loginUri = new URI(nodeValue);
						tenantAuthModel.setLogin(loginUri);
					}

					nodeValue = (String)XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "urls", "authurls", "logout", "@value"}, "/" ), XPathConstants.STRING);
					if ((null != nodeValue) && (false == nodeValue.isEmpty())) {
						URI logoutUri = new URI(nodeValue);
						tenantAuthModel.setLogout(logoutUri);
					}

					// add auth object to tenant
					tenantModel.setAuth(tenantAuthModel);
				}

				// get all properties of this tenant, if they exists
				NodeList tPropsNodeList = (NodeList) XPathSelector.select(selector, getXPathWithNamespace(document, new String[] { "tenants", "tenant[@id = \"" + id + "\"]", "properties", "property" }, "/" ), XPathConstants.NODESET );
				// Tenant-level properties are read from the tenant's own properties element,
				// separately from the per-url ones.
				if (null != tPropsNodeList) {
					for (int u = 0; u < tPropsNodeList.getLength(); ++u) {
						Element propElement = (Element)tPropsNodeList.item(u);
						tenantModel.setProperty(propElement.getAttribute("name"), propElement.getAttribute("value"));
					}
				}

				tenants.put(id, tenantModel);
			}

		} catch(URISyntaxException e) {
			// The URI error is appended to the message as text and not passed on as the cause.
			throw new MultiTenantRuntimeException("Cannot parse the MultiTenant from Xml: " + e);
		}

		return tenants;
	}

	/**
	 * URL and endpoint addresses come from the value attribute, not from the element's text.
	 */
	private String getNodeValue(Element element) {
		return element.getAttribute("value");
	}

	/**
	 * Every step uses the root element's prefix. For example, prefix "mt" and name "tenant" give
	 * "mt:tenant", while an empty name gives "". Without a root prefix the step matches by local name.
	 */
	private String getNameWithNamespace(Document document, String name)
	{
	    if ((null == name) || (name.isEmpty())){ return ""; }
	    String prefix = document.getDocumentElement().getPrefix();
	    if (null == prefix) {
	        // Without a prefix, "tenant[@id = "a"]" splits at the bracket into "tenant" and "[@id
	        // = "a"]", giving *[local-name() = "tenant"][@id = "a"] so the predicate stays
	        // attached to the step.
	        int bracket = name.indexOf('[');
	        String local = (bracket < 0) ? name : name.substring(0, bracket);
	        String rest = (bracket < 0) ? "" : name.substring(bracket);
	        return "*[local-name() = \"" + local + "\"]" + rest;
	    }
	    return prefix + ":" + name;
	}

	private String getXPathWithNamespace(Document document, String[] names, String startDelimiter)
	{
	    StringBuffer sb = new StringBuffer();

        for (int i=0; i<names.length; ++i) {
        	if (i != 0) {
                sb.append("/");
        	}
        	else
        	{
                sb.append(startDelimiter);
        	}

        	if (false == names[i].startsWith("@"))
        	{
            	sb.append(getNameWithNamespace(document, names[i]));
        	}
        	else
        	{
        		sb.append(names[i]);
        	}
        }

        return sb.toString();
	}

	private void validate(Document document) throws IOException,
			SAXException {
		// Returns the schema cached by the constructor; a new Validator is created on each call
		// because javax.xml Validator objects are not thread-safe, while a Schema can be shared.
		Schema schema = getSchema();

		Validator validator = schema.newValidator();

		validator.validate(new DOMSource(document));
	}

	private Schema getSchema() throws IOException, SAXException {
		if (null == schema) {
            // The key is SchemaFactory's class name plus ":" plus the W3C XML Schema namespace,
            // the form SchemaFactory.newInstance() looks up. Like the document builder property,
            // it is process-wide, and a refusal is only logged.
            try {
                // force the JDK-internal Xerces schema factory
                System.setProperty(SchemaFactory.class.getName()+":"+XMLConstants.W3C_XML_SCHEMA_NS_URI, XCERCES_XMLFACTORY_INTERNAL);
            }
            catch (SecurityException ex) {
                logger.error("cannot set schema factory system property to " + XCERCES_XMLFACTORY_INTERNAL + " for using Xerces. A different parser may be used.");
            }

			SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

			// Loaded through the thread's context class loader, so the XSD has to be on that
			// loader's classpath.
			Source schemaFile = new StreamSource(getResourceAsStream("com/mellano/hub/common/multitenant/hub-multitenant-config.xsd"));
			
			// Returned without being stored; the constructor assigns the result to the schema
			// field.
			return factory.newSchema(schemaFile);
		}

		return schema;
	}
    protected static InputStream getResourceAsStream(String fileName) {
        return Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName);
    }


    /**
     * clean up
     */
	public void destroy() {
		// Only the model is dropped; the compiled schema stays, so the factory can still load
		// tenant models afterwards.
		multiTenantModel = null;
	}


}
