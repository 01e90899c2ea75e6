/*
 * Validates request objects against their OVal annotations through one static Validator and turns
 * any failure into an ApiGatewayException. A null object fails first with IllegalArgumentValue,
 * carrying the object name. Otherwise the violation messages are joined one per line into a
 * ConstraintViolation fault. The exception is a violation whose error code names the
 * application-version fault: that one throws a version fault at once, carrying tenant upgrade text
 * and a download URL. The two-argument validate passes no tenant attributes.
 */
package com.mellano.fuse.common.apigateway.utils;

import com.mellano.fuse.common.apigateway.request.ValidateAccessTokenRequest;
import com.mellano.fuse.common.tenantAttr.TenantAttributes;
import com.mellano.hub.common.apigateway.common.ApiGatewayException;
import com.mellano.hub.common.apigateway.common.ApiGatewayFaultCode;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.List;

import net.sf.oval.ConstraintViolation;
import net.sf.oval.Validator;

public class APIGatewayValidator {

	private static Logger logger = LoggerService
			.getLogger(APIGatewayValidator.class);

	// instance of OVAL Validator
	private static Validator validator = new Validator();
	
	/**
	 * If the request's app version equals this string exactly, the older
	 * ApplicationVersionNotSupported fault is thrown with only the download URL. Any other version
	 * gets the New fault, which also carries the upgrade message.
	 */
	private static final String MINIMAL_APP_VERSION_DROP_3 = "1.0.0.348";

	/**
	 * Validate an object against annotation rules and throw exception if
	 * validation fail
	 * 
	 * @param objectName
	 *            for exception purposes
	 * @param objectToValidate
	 *            object to be validated
	 * 
	 * @throws ApiGatewayException
	 *             when constraint is violated
	 */
	public static void validate(String objectName, Object objectToValidate)
			throws ApiGatewayException {
		
		validate (objectName, objectToValidate, null);
	}

	
	public static void validate(String objectName, Object objectToValidate,
			TenantAttributes tenantAttributes) throws ApiGatewayException {

		logger.debug("Entered APIGatewayValidator:validate() with object name = [{0}], object = [{1}]", objectName, objectToValidate);

		if(objectToValidate != null){
			logger.debug("APIGatewayValidator:validate() object is not null, proceeding");
		} else{
			logger.debug("APIGatewayValidator: validate() ValidateAccessToken illegal argument value: object parameter is null.");
			throw new ApiGatewayException(
					ApiGatewayFaultCode.IllegalArgumentValue,
					objectName);
		}

		
		// Returns the violations of the object's annotated constraints. A null or empty result
		// means the object passes, and the method then returns normally.
		List<ConstraintViolation> constraintList = validator.validate(objectToValidate);


		if (constraintList != null && constraintList.size() > 0) {
			logger.debug("APIGatewayValidator: validate() violations.size() > 0, proceeding");
			StringBuilder constraintMessage = new StringBuilder();

			for (ConstraintViolation constraint : constraintList) {
				
				constraintMessage.append(constraint.getMessage());
				constraintMessage.append("\n");
				
				// Checked for each violation while the messages accumulate, so a version violation
				// thrown here discards the messages gathered so far. The name comparison ignores
				// case.
				if (constraint.getErrorCode().equalsIgnoreCase(ApiGatewayFaultCode.ValidateAccessTokenApplicationVersionNotSupported.name()))
				{
					logger.debug("APIGatewayValidator: validate() ValidateAccessTokenApplicationVersionNotSupported contraint violated, throwing an appropriate exception.");

					String forseUpgradeMessage = "";
					String applicationDownloadUrl = "";
					
					// Without tenant attributes, both strings stay empty and the thrown exception
					// carries empty texts.
					if (tenantAttributes != null)
					{
						forseUpgradeMessage = tenantAttributes.getInitialRunSettings().getForseUpgradeMessage();
						applicationDownloadUrl = tenantAttributes.getInitialRunSettings().getApplicationDownloadUrl();
					}
					
					// The cast requires the validated object to be a ValidateAccessTokenRequest
					// whenever a violation carries this error code.
					if (MINIMAL_APP_VERSION_DROP_3.equals(((ValidateAccessTokenRequest)objectToValidate).getAppVersion() ))
					{
						throw new ApiGatewayException(ApiGatewayFaultCode.ValidateAccessTokenApplicationVersionNotSupported, applicationDownloadUrl);
					}
				
					throw new ApiGatewayException(ApiGatewayFaultCode.ValidateAccessTokenApplicationVersionNotSupportedNew, forseUpgradeMessage, applicationDownloadUrl);
				}
			}
			
			logger.debug("APIGatewayValidator: validate() one or more constraints were violated, throwing an appropriate exception.");
			throw new ApiGatewayException(
					ApiGatewayFaultCode.ConstraintViolation,
					constraintMessage.toString());
		}
	}

}
