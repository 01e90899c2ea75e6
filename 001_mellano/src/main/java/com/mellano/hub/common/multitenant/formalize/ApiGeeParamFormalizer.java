/*
 * Builds consumer and merchant detail models from an incoming servlet request. For consumers it
 * reads a comma-separated field list from the current tenant's "externalIDMRequestFields" property
 * and takes each field's value from a non-empty header, falling back to a request parameter.
 * Merchants use the single name "p" in the same way. Either method returns null when no non-empty
 * value is found, so callers must handle null.
 */
package com.mellano.hub.common.multitenant.formalize;

import com.mellano.hub.common.multitenant.model.ConsumerDetailsModel;
import com.mellano.hub.common.multitenant.model.MerchantDetailsModel;
import com.mellano.hub.common.multitenant.model.TenantModel;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * The Class ApiGeeParamFormalizer.
 */
public class ApiGeeParamFormalizer implements TenantParamFormalizer {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ConsumerDetailsModel getConsumerDetailsModel(
			HttpServletRequest request) {
		ConsumerDetailsModel consumerDetailsModel = null;
		// TenantModel.getCurrent throws MultiTenantRuntimeException when no tenant context or
		// model is bound to the current call.
		final TenantModel tenantModel = TenantModel.getCurrent();
		final String externalIDMRequestFields = tenantModel
					.getProperty("externalIDMRequestFields");
		if (null != externalIDMRequestFields && !externalIDMRequestFields.isEmpty()) {
			final Map<String, String> externalIdmDetails = new HashMap<String, String>();
			// For "a, b ,,c" the split gives "a", " b ", "" and "c"; trimming and the empty check
			// below keep a, b and c.
			final String[] fields = externalIDMRequestFields.split(",");
			for(String field : fields) {
				field = field.trim();
				if (null != field && !field.isEmpty()) {
					String headerField = request.getHeader(field);
					if (null != headerField && !headerField.isEmpty()) {
						externalIdmDetails.put(field, headerField);
					} else {
						// The parameter is read only when the header is missing or empty, so a
						// header always wins over a parameter of the same name.
						String paramField = request.getParameter(field);
						if (null != paramField && !paramField.isEmpty()) {
							externalIdmDetails.put(field, paramField);
						}
					}
				}
			}
			// A model holding an empty map is never returned; with no values found the result
			// stays null.
			if (!externalIdmDetails.isEmpty()) {
				consumerDetailsModel = new ConsumerDetailsModel();
				consumerDetailsModel.setExternalIDMDetails(externalIdmDetails);
			}
		}
		return consumerDetailsModel;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public MerchantDetailsModel getMerchantDetailsModel(
			HttpServletRequest request) {
		MerchantDetailsModel merchantDetailsModel = null;
		String headerField = request.getHeader("p");
		if (null != headerField && !headerField.isEmpty()) {
			merchantDetailsModel = new MerchantDetailsModel();
			merchantDetailsModel.setExternalId(headerField);
		} else {
			String paramField = request.getParameter("p");
			if (null != paramField && !paramField.isEmpty()) {
				merchantDetailsModel = new MerchantDetailsModel();
				merchantDetailsModel.setExternalId(paramField);
			}
		}
		return merchantDetailsModel;
	}

}
