package com.mellano.hub.common.multitenant;

import com.mellano.hub.common.multitenant.config.MultiTenantConfiguration;
import com.mellano.hub.common.multitenant.context.TenantContextHolder;
import com.mellano.hub.common.multitenant.context.TenantContextImpl;
import com.mellano.hub.common.multitenant.factory.MultiTenantModelFactory;
import com.mellano.hub.common.multitenant.factory.TenantParamFormalizerFactory;
import com.mellano.hub.common.multitenant.formalize.TenantParamFormalizer;
import com.mellano.hub.common.multitenant.model.MultiTenantModel;
import com.mellano.hub.common.multitenant.model.TenantModel;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.net.URI;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Resolves the tenant of each request from its Host header or from a prefix of its request URL,
 * and places the result in TenantContextHolder.
 */
public class MultiTenantManager {

	private final static Logger logger = LoggerService.getLogger(MultiTenantManager.class);
	
	private int considerSlashesNum;
	private boolean resolveByHostFirst;
	
	private MultiTenantModelFactory modelFactory;
	private MultiTenantConfiguration configuration;

	/**
	 * @param considerSlashesNum
	 * @param resolveByHostFirst
	 */
	public MultiTenantManager(int considerSlashesNum, boolean resolveByHostFirst) {
		this.considerSlashesNum = considerSlashesNum;
		this.resolveByHostFirst = resolveByHostFirst;
	}
	
	/**
	 * @param request Http Servlet Request
	 * @param slashesNum Number of slashes to cut off from base url in order to construct appropriate url 
	 * @return URI that represents url for resolve tenant
	 */
	private URI resolveByURL (HttpServletRequest request, int slashesNum) {
		
		try {
			int indexOfSlash=0;
			StringBuffer baseUrl = request.getRequestURL();
			if (0 == slashesNum) {
				indexOfSlash = baseUrl.indexOf("/", baseUrl.indexOf("://")+3); // skip the http://
			} else {
				// The two slashes of "://" and the slash after the host account for the +3.
				indexOfSlash = nthIndexOf(baseUrl,"/",slashesNum+3); // skip the http://
			}
			// -1 means the URL has too few slashes, so the whole URL is kept.
			indexOfSlash = (0 >= indexOfSlash ? baseUrl.length() : indexOfSlash);
			String uri = baseUrl.substring(0, indexOfSlash);
			logger.debug("url is: {0}", uri);

			// A cut string without a scheme gets the request URL's scheme prefix.
			if (-1 == uri.indexOf("://") ) {
				return new URL(request.getRequestURL().substring(0,request.getRequestURL().indexOf("://")+3)+uri).toURI();
			} else {
				return	new URL(uri).toURI();
			}
		} catch (Exception e) {
			logger.error("Cannot resolve request tenant");
		}

		return null; // cannot resolve by url
			
	}
	
	private URI resolveByHost (HttpServletRequest request) {
		
		try {
			String uri = request.getHeader("HOST"); 
			if (null == uri || uri.isEmpty()) {
				return null;
			}
			logger.debug("host url is: {0}", uri);

			if (-1 == uri.indexOf("://")) {
				return	new URL(request.getRequestURL().substring(0,request.getRequestURL().indexOf("://")+3)+uri).toURI();
			} else {
				return	new URL(uri).toURI();
			}
		} catch (Exception e) {
			logger.error("Cannot resolve request tenant");
		}

		return null; // cannot resolve by host
			
	}
	
	/**
	 * 
	 * Process request:
	 * 1. Resolve tenant
	 * 2. In case when request has been resolved set it to {@link TenantContextHolder} together with corresponding model
	 * and {@link TenantParamFormalizer} if available
	 * 
	 * @param request
	 * @param response
	 * @param tenantParamFormalizerFactory
	 */
	public void process(HttpServletRequest request,HttpServletResponse response
						, TenantParamFormalizerFactory tenantParamFormalizerFactory) {
		// Checked outside the try, so its specific message is not replaced by the generic one
		// below.
		validate();
		
		try {
			
			TenantModel tenantModel = null;
			URI uri = null;
			boolean fallbackApplied = false;
			
			MultiTenantModel multiTenantModel =  modelFactory.getInstance();
			
			/*
			 * Decide on resolve order
			 * resolveByHostFirst : resolve by host, and if fail try by url by number of slashes
			 * default : resolve by url by number of slashes, if fail and no slashes are considered try by host.
			 */
			if (true == resolveByHostFirst) {

				logger.debug("First try to resolve by host");
				uri = resolveByHost(request);
				// A null URI from the host means the URL is tried here, and fallbackApplied stops
				// a second identical attempt below.
				if (null == uri) {
					logger.debug("Could not resolve by host, try to resolve by url");
					uri = resolveByURL(request, considerSlashesNum);
					fallbackApplied = true;
				}
				
				tenantModel = multiTenantModel.getTenantModel(uri);
				// A host that parsed but matched no tenant still gets the URL attempt.
				if (!fallbackApplied && null == tenantModel) {
					logger.debug("Could not resolve by host, try to resolve by url");
					uri = resolveByURL(request, considerSlashesNum);
					tenantModel = multiTenantModel.getTenantModel(uri);
				}
			} else {

				logger.debug("First try to resolve by url");
				uri = resolveByURL(request, considerSlashesNum);
				// URL-first mode falls back to the host only when considerSlashesNum is 0.
				if (null == uri && 0 == considerSlashesNum ) {
					logger.debug("Could not resolve by url, try to resolve by host");
					uri = resolveByHost(request);
					fallbackApplied = true;
				}
				// uri may still be null here and is passed as is.
				tenantModel = multiTenantModel.getTenantModel(uri);
				if (!fallbackApplied && null == tenantModel && 0 == considerSlashesNum) {
					logger.debug("Could not resolve by url, try to resolve by host");
					uri = resolveByHost(request);
					tenantModel = multiTenantModel.getTenantModel(uri);
				}
			}

			// Generate Tenant context, formalizer and set to Holder
			TenantContextImpl tenantContext = new TenantContextImpl();
			// The context is set even when no tenant was found, and it carries the last URI tried.
			tenantContext.setMultiTenantModel(multiTenantModel);;
			tenantContext.setTenantModel(tenantModel);
			tenantContext.setCurrentUrl(uri); 
			TenantContextHolder.setContext(tenantContext);
			
			/*
			 * Tenant Paramformalizer will be set and usage can be done if the following exists
			 */
			if (null != tenantModel) {
				logger.debug("The resolved Tenant is: {0}", tenantModel.getTenantId());
				// The formalizer and the consumer and merchant details are added only for a
				// resolved tenant and a non-null factory. A null formalizer leaves them unset.
				if  (null != tenantParamFormalizerFactory) {
					TenantParamFormalizer tenantParamFormalizer = tenantParamFormalizerFactory.getTenantImpl(tenantModel.getTenantId());
					if (null != tenantParamFormalizer) {
						tenantContext.setParamFormalizer(tenantParamFormalizer);
						tenantContext.setConsumerDetailsModel(tenantParamFormalizer.getConsumerDetailsModel(request));
						tenantContext.setMerchantDetailsModel(tenantParamFormalizer.getMerchantDetailsModel(request));
					}
				}
			}
		} catch (Exception e) {
			// Any failure is rethrown without its cause, including one from the formalizer after
			// the context was already set.
			throw new MultiTenantRuntimeException("Cannot resolve request tenant");
		}
		
	
	}

	private void validate() {
		if (null == modelFactory) {
			throw new MultiTenantRuntimeException("MultiTenantModelFactory was not set!");
		}
	}
	
	/**
	 * Calls modelFactory.destroy()
	 */
	public void destroy() {
		// Requires setModelFactory to have been called.
		modelFactory.destroy();
	}
	
	public void setModelFactory(MultiTenantModelFactory modelFactory) {
		// Because null is rejected here, validate() fails only when no factory was ever set.
		if (null == modelFactory) 
			throw new IllegalArgumentException("MultiTenantModelFactory cannot be null!");
		this.modelFactory = modelFactory;
	}
	public MultiTenantModelFactory getModelFactory() {
		return this.modelFactory;
	}
	
	public void setConfiguration(MultiTenantConfiguration configuration) {
		if (null == configuration) 
			throw new IllegalArgumentException("MultiTenantConfiguration cannot be null!");
		this.configuration = configuration;
	}
	public MultiTenantConfiguration getConfiguration() {
		return this.configuration;
	}
	
	   /**
	    * Search within String for the n-th occurrence of the token string 
	    * 
	    * @param string the String we wish to search within 
	    * @param token	the pattern to search
	    * @param index	the occurrence number
	    * 
	    * @return The index of the n-th occurrence of the token, or -1 if there are fewer occurrences
	    * 
	    */
	    public static int nthIndexOf(String string, String token, int index) {
	    	return nthIndexOf(new StringBuffer(string), token, index);
	    }
	    
	   /**
	    * Search within StringBuffer for the n-th occurrence of the token string 
	    * 
	    * @param string the StringBuffer we wish to search within 
	    * @param token	the pattern to search
	    * @param index	the occurrence number
	    * 
	    * @return The index of the n-th occurrence of the token, or -1 if there are fewer occurrences
	    * 
	    */
	    public static int nthIndexOf(StringBuffer string, String token, int index) {
	    	int i, j=0;
	    	
	    	for(i = 0; i < index; i++) {
	    	      j = string.indexOf(token,j+1);
	    	      if (j == -1) break;
	    	}
	    	return j;
	    }
	    
}
