/*
 * Tests APIGatewayValidator on access-token requests. One helper fills every instance String field
 * of the request by reflection, so only the field under test decides the result, and sets a
 * minimum app version of 2.1. Another helper runs the validation and returns the
 * ApiGatewayException, failing the test if none is thrown. The cases cover a null object, an empty
 * field, and app versions that are too low, unparsable or missing.
 */
package com.mellano.fuse.common.apigateway.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mellano.fuse.common.apigateway.request.ValidateAccessTokenRequest;
import com.mellano.fuse.common.tenantAttr.InitialRunSettingsDto;
import com.mellano.fuse.common.tenantAttr.TenantAttributes;
import com.mellano.hub.common.apigateway.common.ApiGatewayException;
import com.mellano.hub.common.apigateway.common.ApiGatewayFaultCode;

import java.lang.reflect.Field;

import org.junit.Test;

public class APIGatewayValidatorTest {

	private static ValidateAccessTokenRequest request(String appVersion) throws Exception {
		ValidateAccessTokenRequest request = new ValidateAccessTokenRequest();
		// The reflective fill also covers String fields added to the request later; static fields
		// are skipped.
		for (Field field : ValidateAccessTokenRequest.class.getDeclaredFields()) {
			if (field.getType() == String.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				field.set(request, "value");
			}
		}
		// These are set after the reflective fill, so they override its placeholder value.
		request.setAppVersionMinimal("2.1");
		request.setAppVersion(appVersion);
		request.setResetDeviceOwner(Boolean.FALSE);
		return request;
	}

	private static ApiGatewayException failure(Object object, TenantAttributes attributes) {
		try {
			APIGatewayValidator.validate("request", object, attributes);
		} catch (ApiGatewayException e) {
			return e;
		}
		fail("validation passed");
		// Never reached, since fail throws; the return only satisfies the compiler.
		return null;
	}

	@Test
	public void rejectsNullAndEmptyFields() throws Exception {
		// 2.10 is accepted against the minimum of 2.1, and the two-argument validate needs no
		// tenant attributes.
		APIGatewayValidator.validate("request", request("2.10"));

		// A null object gives IllegalArgumentValue, while an empty string field gives
		// ConstraintViolation, so the two cases stay apart.
		assertEquals(ApiGatewayFaultCode.IllegalArgumentValue, failure(null, null).getFaultCode());
		ValidateAccessTokenRequest request = request("2.1");
		request.setToken("");
		assertEquals(ApiGatewayFaultCode.ConstraintViolation, failure(request, null).getFaultCode());
	}

	@Test
	public void rejectsAppVersionBelowMinimum() throws Exception {
		TenantAttributes attributes = new TenantAttributes();
		attributes.setInitialRunSettings(new InitialRunSettingsDto());
		// The tenant settings hold an upgrade message and a download URL, but only the fault code
		// is asserted.
		attributes.getInitialRunSettings().setForseUpgradeMessage("please upgrade");
		attributes.getInitialRunSettings().setApplicationDownloadUrl("http://127.0.0.1/app");

		// 2.0.9 falls below 2.1 at the second part, 0 against 1, so it is refused.
		ApiGatewayException e = failure(request("2.0.9"), attributes);
		assertEquals(ApiGatewayFaultCode.ValidateAccessTokenApplicationVersionNotSupportedNew, e.getFaultCode());
		// An unparsable version such as 2.x fails with the same code as a version that is too low,
		// and null attributes are accepted here.
		assertEquals(ApiGatewayFaultCode.ValidateAccessTokenApplicationVersionNotSupportedNew, failure(request("2.x"), null).getFaultCode());
		// The drop-3 client version keeps the older fault code.
		assertEquals(ApiGatewayFaultCode.ValidateAccessTokenApplicationVersionNotSupported,
				failure(request("1.0.0.348"), attributes).getFaultCode());
	}

	@Test
	public void rejectsMissingAppVersion() throws Exception {
		// A null app version is treated as unsupported rather than as a null-field fault.
		assertEquals(ApiGatewayFaultCode.ValidateAccessTokenApplicationVersionNotSupportedNew, failure(request(null), null).getFaultCode());
	}
}
