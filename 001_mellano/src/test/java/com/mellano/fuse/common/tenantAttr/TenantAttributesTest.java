/*
 * Checks which settings each TenantAttributes constructor fills in. The four-argument constructor
 * builds every default: system message templates, external services and class-of-service
 * expirations. The nine-argument constructor sets the address-book and initial-run values but
 * leaves the IM and class-of-service settings null. The six-argument constructor still keeps the
 * terms.
 */
package com.mellano.fuse.common.tenantAttr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.mellano.fuse.communication.exchangedata.MyProfileDataDefinition;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TenantAttributesTest {

	@Test
	public void fullConstructorBuildsEveryDefault() throws Exception {
		TenantAttributes attributes = new TenantAttributes("tenant", "domain", "name", "description");

		List<SystemMessageTemplate> templates = attributes.getImSettings().getSystemMessageTemplate();
		// There is one template per enum constant, and the first template's code and text come
		// from SYSTEM_MESSAGE_CODE_001.
		assertEquals(IMSettingsDto.SystemMessageTemplateCode.values().length, templates.size());
		assertEquals("SYSTEM_MESSAGE_CODE_001", templates.get(0).getCode());
		assertEquals("{snaParam} changed chat name to {freeTextParam}", templates.get(0).getTemplate());
		// The short message fills in the sna parameter and drops the free-text part, so Ann with x
		// gives Ann changed chat name.
		assertEquals("Ann changed chat name", IMSettingsDto.SystemMessageTemplateCode.SYSTEM_MESSAGE_CODE_001.getShortMessage("Ann", "x"));

		List<ExteranlServiceDto> services = attributes.getUserProfileSettings().getExternalServiceList();
		// Three external services are built: the third is MSN Messenger, associated by password,
		// and the first has an icon.
		assertEquals(3, services.size());
		assertEquals("MSN Messenger", services.get(2).getServiceName());
		assertEquals(AssociationMethodDto.ASSOCIATION_METHOD_PASSWORD, services.get(2).getAssociationMethod());
		assertNotNull(services.get(0).getServiceIcon());

		// The premium service level, keyed by its enum name, expires after 90 days, stored in
		// milliseconds.
		assertEquals(Long.valueOf(TimeUnit.DAYS.toMillis(90)), attributes.getClassOfServiceSettings().getClassOfServiceExpirations()
				.get(MyProfileDataDefinition.MyProfile.ServiceLevel.SERVICE_LEVEL_PREMIUM.name()));
	}

	@Test
	public void shortConstructorsLeaveOtherSettingsUnset() {
		// The trailing arguments land as shown: 7 becomes the contacts threshold for confirmation,
		// 30 the recycle bin expiry, and terms the terms and conditions.
		TenantAttributes attributes = new TenantAttributes("tenant", "domain", "name", "description", 2.5, "terms", 7, true, 30);
		assertEquals(Integer.valueOf(7), attributes.getAddressBookSettings().getContactsThForConfirmation());
		assertNull(attributes.getImSettings());
		assertNull(attributes.getClassOfServiceSettings());
	}

	@Test
	public void shortConstructorsKeepTheTermsAndTheRecycleBinExpiry() {
		TenantAttributes attributes = new TenantAttributes("tenant", "domain", "name", "description", 2.5, "terms", 7, true, 30);
		assertEquals("terms", attributes.getInitialRunSettings().getTermsAndConditions());
		assertEquals(Integer.valueOf(30), attributes.getAddressBookSettings().getRecyclebinExpiry());
		assertEquals("terms", new TenantAttributes("tenant", "domain", "name", "description", 2.5, "terms")
				.getInitialRunSettings().getTermsAndConditions());
	}
}
