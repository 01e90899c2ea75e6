package com.mellano.hub.common.multitenant.model;

import com.mellano.hub.common.multitenant.MultiTenantRuntimeException;
import com.mellano.hub.common.multitenant.context.TenantContext;
import com.mellano.hub.common.multitenant.context.TenantContextHolder;
import com.mellano.hub.common.multitenant.formalize.TenantParamFormalizer;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * The Class TenantModel which holds all the specific tenant parameters.
 */
public class TenantModel implements Serializable {

	/**
	 * The logger
	 */
	final static private Logger logger = LoggerService.getLogger(TenantModel.class);
	
	/** The version id. */
	private static final long serialVersionUID = -6831917378022639575L;

	/** The tenant id. */
	private String tenantId = null;

	/** The authModelRequired boolean. */
	private boolean authModelRequired = false;

	/** The urls. */
	private List<URI> urls = new ArrayList<URI>();
	
	/** The end points urls. */
	private Map<String,URI> endPointsUrls = 
			new HashMap<String,URI>();

	/** The auth. */
	private TenantAuthModel auth = new TenantAuthModel();

	/** The properties. */
	private Map<String,String> properties =
			new HashMap<String,String>(); 

	/** The URLs properties. */
	private Map<Integer,HashMap<String,String>> urlProperties =
			new HashMap<Integer,HashMap<String,String>>(); 

	/**
	 * Instantiates a new Tenant Model.
	 * 
	 * @param tenantId
	 *	the tenant id
	 */
	public TenantModel(final String tenantId) {
		this.tenantId = tenantId;
		// The flag starts false even though auth already holds a default instance. Only setAuth or
		// setAuthModelRequired changes it.
		setAuthModelRequired(false);
	}

	/**
	 * Gets the tenant id.
	 * 
	 * @return the tenant id
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * Gets the encoded tenant id.
	 * 
	 * @return the encoded tenant id
	 */
	public String getEncodedId() throws UnsupportedEncodingException {
		// Uses form URL encoding, so "a b/c" becomes "a+b%2Fc". A null tenant id throws instead of
		// returning null.
		return URLEncoder.encode(tenantId,"UTF-8");
	}

	/**
	 * Sets the urls.
	 * 
	 * @param urls
	 *            the new urls
	 */
	public void setUrls(List<URI> urls) {
		// URL properties are keyed by list position. Replacing or reordering this list moves them
		// to whichever URI now sits at that index.
		this.urls = urls;
	}

	/**
	 * Gets the urls.
	 * 
	 * @return the urls
	 */
	public List<URI> getUrls() {
		return urls;
	}

	/**
	 * Sets the end points urls.
	 * 
	 * @param endPointsUrls
	 *            the end points urls map
	 */
	public void setEndPointsUrls(Map<String,URI> endPointsUrls) {
		this.endPointsUrls = endPointsUrls;
	}

	/**
	 * Gets the end points urls.
	 * 
	 * @return the end points urls map
	 */
	public Map<String,URI> getEndPointsUrls() {
		return endPointsUrls;
	}
	
	/**
	 * Gets the end point url.
	 * 
	 * @param key
	 *            the end point key
	 * @return the end point url URI
	 */
	public URI getEndPointUrl(String key) {
		// Returns null both for an unknown key and for a key mapped to null.
		if (endPointsUrls.containsKey(key)){
			return endPointsUrls.get(key);
		}
		return null;
	}

	/**
	 * Sets the auth.
	 * 
	 * @param auth
	 *            the new auth
	 */
	public void setAuth(TenantAuthModel auth) {
		this.auth = auth;
		// A null auth clears the required flag, and any non-null auth sets it.
		setAuthModelRequired(null != this.auth);
	}

	/**
	 * Gets the auth.
	 * 
	 * @return the auth
	 */
	public TenantAuthModel getAuth() {
		return auth;
	}

	/**
	 * Determine if the auth model is required .
	 * *
	 * @param authModelRequired
	 *            value 
	 */
	public void setAuthModelRequired(boolean authModelRequired) {
		this.authModelRequired = authModelRequired;
	}

	/**
	 * Returns if the auth model is required.
	 * *
	 * @return authModelRequired
	 *            value 
	 */

	public boolean isAuthModelRequired() {
		return this.authModelRequired;
	}


	
	/**
	 * Gets the property.
	 * 
	 * @param name
	 *            the property name
	 * @return the property
	 */
	public String getProperty(String name) {
		if (properties.containsKey(name)){
			return properties.get(name);
		}
		return null;
	}
	
	/**
	 * Gets the property for the url.
	 * 
	 * @param uri
	 * 		the uri 
	 * @param name
	 *            the property name
	 * @return the property
	 */
	public String getUrlProperty(final URI uri, final String name) {
		// The URI must equal an entry of urls by URI.equals. A URI not in the list gives null even
		// when URL properties exist.
		final int index = urls.indexOf(uri);
		if (-1 != index && urlProperties.containsKey(index)) {
			final Map<String, String> props = urlProperties.get(index);
			if (props.containsKey(name)){
				return props.get(name);
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Sets the property.
	 * 
	 * @param name
	 *            the property name
	 * @param value
	 *            the property value
	 */
	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	/**
	 * Sets the input URL property.
	 * 
	 * @param uri
	 *            the URL
	 * @param name
	 *            the property name
	 * @param value
	 *            the property value
	 */
	public void setUrlProperty(final URI uri, final String name, final String value) {
		// A URI not in urls is ignored without error, so call setUrls before setting URL
		// properties. For example, the second URL stores its properties under key 1.
		final int index = urls.indexOf(uri);
		if (-1 == index) {
			return;
		}
		HashMap<String, String> map = null;
		if (!urlProperties.containsKey(index)) {
			map = new HashMap<String, String>();
			urlProperties.put(index, map);
		} else {
			map = urlProperties.get(index);
		}
		map.put(name, value);
	}

	/**
	 * Gets the current tenant model.
	 * 
	 * @return the current tenant model
	 */
	public static TenantModel getCurrent() {
		// Throws rather than returning null when the context or its model is absent, so callers
		// need no null check.
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
						"The tenantContext is null. " + 
						"Check MultiTenantFilter definition.");
		}
		final TenantModel tenantModel = tenantContext.getTenantModel();
		if (null == tenantModel) {
			throw new MultiTenantRuntimeException(
						"The tenantModel is null. " + 
						"Check MultiTenantFilter definition.");
		}
		return tenantModel;
	}
	
	/**
	 * Gets the all the tenant model entries.
	 * 
	 * @return the entry the set
	 */
	public static Set<Map.Entry<String, TenantModel>> getAll() {
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
						"The tenantContext is null. " + 
						"Check MultiTenantFilter definition.");
		}
		final MultiTenantModel multiTenantModel = tenantContext.getMultiTenantModel();
		if (null == multiTenantModel) {
			throw new MultiTenantRuntimeException(
						"The multiTenantModel is null. " + 
						"Check MultiTenantFilter definition.");
		}
		return multiTenantModel.getAllTenantModels();
	}

	
	/**
	 * Gets the current tenant id.
	 * 
	 * @return the current tenant id
	 */
	public static String getCurrentId() {
		final TenantModel tenantModel = getCurrent();
		return tenantModel.getTenantId();
	}
	
	/**
	 * Gets the current encoded tenant id.
	 * 
	 * @return the current encoded tenant id
	 */
	public static String getCurrentEncodedId() throws UnsupportedEncodingException {
		final TenantModel tenantModel = getCurrent();
		return tenantModel.getEncodedId();
	}
	
	/**
	 * Gets the current property.
	 * 
	 * @param name
	 *            the property name
	 * @return the property
	 */
	public static String getCurrentProperty(String name) {
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
						"The tenantContext is null. " + 
						"Check MultiTenantFilter definition.");
		}
		final TenantModel tenantModel = tenantContext.getTenantModel();
		if (null == tenantModel) {
			throw new MultiTenantRuntimeException(
						"The tenantModel is null. " + 
						"Check MultiTenantFilter definition.");
		}
		// Here a missing current URL is an error, while getCurrentUri returns null in the same
		// case.
		final URI uri = tenantContext.getCurrentUrl();
		if (null == uri) {
			throw new MultiTenantRuntimeException(
						"The tenantModel is null. " + 
						"Check MultiTenantFilter definition.");
		}
		// A URL-level value overrides the tenant-wide one, and an empty URL-level value also falls
		// back. For example, a URL "channel" of "" with a tenant "channel" of "web" gives "web".
		String prop = tenantModel.getUrlProperty(uri, name);
		if (null == prop || true == prop.isEmpty()){
			prop = tenantModel.getProperty(name);
		}
		return prop;
	}
	
	/**
	 * Gets the current Tenant URL.
	 * 
	 * @return the current URL
	 */
	public static URI getCurrentUri() {
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
					"The tenantContext is null. " + 
					"Check MultiTenantFilter definition.");
		}
		// Only a missing context throws; the URL itself may be null.
		return tenantContext.getCurrentUrl();
	}

	/**
	 * Gets the current environment.
	 * 
	 * @return the current environment
	 */
	public static String getCurrentEnvironment() {
		// Resolves through getCurrentProperty, so URL-level overrides apply. The same holds for
		// the channel and biller helpers below.
		return getCurrentProperty("environment");
	}

	/**
	 * Gets the current channel.
	 * 
	 * @return the current channel
	 */
	public static String getCurrentChannel() {
		return getCurrentProperty("channel");
	}
	
	/**
	 * Gets the current biller impl id.
	 * 
	 * @return the current biller impl id
	 */
	public static String getCurrentBillerImplId() {
		return getCurrentProperty("billerImplId");
	}
	
	/**
	 * Gets the consumer details model form request.
	 * 
	 * @param request
	 *		the request including the consumer info
	 * @return the consumer details model
	 */
	public static ConsumerDetailsModel getConsumerDetailsModel(final HttpServletRequest request) {
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
						"The tenantContext is null. " + 
						"Check MultiTenantFilter definition.");
		}
		final TenantParamFormalizer tenantParamFormalizer = 
				tenantContext.getParamFormalizer();
		// A missing formalizer is not an error: it is logged at debug level and null is returned,
		// whereas a missing context throws.
		if (null == tenantParamFormalizer) {
			logger.debug("No TenantParamFormalizer found");
			return null;
		}
		return tenantParamFormalizer.getConsumerDetailsModel(request);
	}
	
	/**
	 * Gets the consumer details model from tenant context.
	 * 
	 * @return the consumer details model
	 */
	public static ConsumerDetailsModel getConsumerDetailsModel() {
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
						"The tenantContext is null. " + 
						"Check MultiTenantFilter definition.");
		}
		// Reads the model already held by the context instead of parsing a request.
		return tenantContext.getConsumerDetailsModel();
	}
	
	/**
	 * Gets the merchant details model form request.
	 * 
	 * @param request
	 *		the request including the merchant info
	 * @return the merchant details model
	 */
	public static MerchantDetailsModel getMerchantDetailsModel(final HttpServletRequest request) {
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
						"The tenantContext is null. " + 
						"Check MultiTenantFilter definition.");
		}
		final TenantParamFormalizer tenantParamFormalizer = 
				tenantContext.getParamFormalizer();
		if (null == tenantParamFormalizer) {
			logger.debug("No TenantParamFormalizer found");
			return null;
		}
		return tenantParamFormalizer.getMerchantDetailsModel(request);
	}
	
	/**
	 * Gets the merchant details model from tenant context.
	 * 
	 * @return the merchant details model
	 */
	public static MerchantDetailsModel getMerchantDetailsModel() {
		final TenantContext tenantContext = 
				TenantContextHolder.getContext();
		if (null == tenantContext) {
			throw new MultiTenantRuntimeException(
						"The tenantContext is null. " + 
						"Check MultiTenantFilter definition.");
		}
		// Returns the context's stored merchant model, which may differ from what the
		// request-based overload would build now.
		return tenantContext.getMerchantDetailsModel();
	}

}
