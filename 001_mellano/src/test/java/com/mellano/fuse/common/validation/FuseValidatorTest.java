/*
 * Runs FuseValidator, with rules from an XML file on the classpath, against
 * ProvisionServiceRequest values and reads back the combined result. The first test covers the
 * phone, not-empty and length rules. The second shows that a config file that cannot be found adds
 * no rules, so a bad value still passes.
 */
package com.mellano.fuse.common.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mellano.fuse.ws.request.ProvisionServiceRequest;

import java.util.Arrays;

import org.junit.Test;

public class FuseValidatorTest {

	private static ProvisionServiceRequest request(String serviceNumber, String serviceCode, String transactionId) {
		ProvisionServiceRequest request = new ProvisionServiceRequest();
		request.setServiceNumber(serviceNumber);
		request.setServiceCode(serviceCode);
		request.setTransactionid(transactionId);
		return request;
	}

	@Test
	public void appliesPhoneNotEmptyAndLengthRulesFromXml() {
		FuseValidator validator = new FuseValidator();
		validator.setConfigurationFiles(Arrays.asList("com/mellano/fuse/common/validation/provision-service-validation.xml"));

		// A phone number may contain spaces, parentheses, a plus sign, dashes and an ext. suffix.
		FuseValidationResult ok = validator.validate(request("+1 (650) 253-0000 ext.12", "PREMIUM", "tx-1"));
		assertTrue(ok.isValid());
		// A valid result carries no message.
		assertNull(ok.getMessage());
		// null passes every custom check
		assertTrue(validator.validate(request(null, null, null)).isValid());

		// Angle brackets make the number invalid, and the message names the field.
		FuseValidationResult phone = validator.validate(request("650<253>0000", "PREMIUM", "tx-1"));
		assertFalse(phone.isValid());
		assertTrue(phone.getMessage(), phone.getMessage().contains("serviceNumber is not a valid phone number."));

		// Three fields fail at once: a newline in the number, an empty service code, and a
		// 37-character transaction id that exceeds the limit of 36.
		FuseValidationResult all = validator.validate(request("650253\n0000", "", "0123456789012345678901234567890123456"));
		assertFalse(all.isValid());
		// The message is a header line followed by one line per error, split on NL, so the header
		// plus three errors gives four lines.
		String[] lines = all.getMessage().split(FuseValidator.NL);
		assertEquals("Validation error(s) found: ", lines[0]);
		assertEquals(4, lines.length);
		assertTrue(all.getMessage(), all.getMessage().contains("serviceCode cannot be empty"));
		assertTrue(all.getMessage(), all.getMessage().contains("transactionid is not between 1 and 36 characters long"));
	}

	@Test
	public void missingConfigFileIsSkipped() {
		FuseValidator validator = new FuseValidator();
		// A resource that does not exist raises no error, and with no rules loaded the bad phone
		// number passes.
		validator.addConfigFile("com/mellano/fuse/common/validation/missing-validation.xml");
		assertTrue(validator.validate(request("650<253>0000", "PREMIUM", "tx-1")).isValid());
	}
}
