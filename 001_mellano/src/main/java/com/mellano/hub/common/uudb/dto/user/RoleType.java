/*
 * Enumerates user roles, each carrying a role name string and an optional Long role code; JAXB can
 * bind it as a root element. Callers read both values only through the two getters, and nothing
 * here looks up a constant from a name or a code.
 */
package com.mellano.hub.common.uudb.dto.user;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum RoleType {
  /**
   * The ADV roles with numeric codes come first; the non-null codes across the whole enum are all
   * distinct and run from 1 to 72, so a new code should avoid the ones already taken.
   */
  ADV_MINIMAL_ROLE("ADV_MINIMAL_ROLE", 1L), 
  ADV_CAMPAIGNS("ADV_CAMPAIGNS", 32L), 
  ADV_REPORT_DESIGNER("ADV_REPORT_DESIGNER", 33L),
  ADV_CAMPAIGNS_VIEW("ADV_CAMPAIGNS_VIEW", 44L),	
  ADV_STOP_CAMPAIGN("ADV_STOP_CAMPAIGN", 63L), 
  ADV_REPORT_VIEWER("ADV_REPORT_VIEWER", 24L), 
  
	/**
	 * From here on the constructor receives null as the code, so getRoleCode returns null for
	 * these roles and callers must check before unboxing.
	 */
	ADV_OPERATOR_ACCOUNT_MANAGER("ADV_OPERATOR_ACCOUNT_MANAGER",null), 
	ADV_CELL_CENTER_REPRESENTITIVE("ADV_CELL_CENTER_REPRESENTITIVE",null), 
	ADV_INVENTORY_MANAGER("ADV_INVENTORY_MANAGER",null), 
	
	PAY_MERCHANT_MANAGER("PAY_MERCHANT_MANAGER",null), 
	PAY_FINANCE_MANAGER("PAY_FINANCE_MANAGER",null), 
	PAY_RESOLUTION_MANAGER("PAY_RESOLUTION_MANAGER",null), 
	PAY_RISK_MANAGER("PAY_RISK_MANAGER",null), 
	PAY_BUSINESS_MANAGER("PAY_BUSINESS_MANAGER",null), 
	
	DEV_APPLICATION_MANAGER("DEV_APPLICATION_MANAGER",null), 
	DEV_API_MANAGER("DEV_API_MANAGER",null), 
	DEV_FINANCE_MANAGER("DEV_FINANCE_MANAGER",null), 
	DEV_BUSINESS_MANAGER("DEV_BUSINESS_MANAGER",null), 
	
  PUB_MINIMAL_ROLE("PUB_MINIMAL_ROLE", 2L), 
	/**
	 * In most entries the role name equals the constant name, but several entries after this line
	 * differ, e.g. SP has name SERVICE_PROVIDER and T_CL has TENANT_CL, so name() and
	 * getRoleName() are not interchangeable.
	 */
	PUB_CAMPAIGN_APPROVAL_VIEW("PUB_CAMPAIGN_APPROVAL_VIEW", 47L), PUB_REPORT_DESIGNER("PUB_REPORT_DESIGNER", 39L), PUB_INVENTORY("PUB_INVENTORY", 37L), PUB_REPORT_VIEWER("PUB_REPORT_VIEWER", 4L), PUB_PACKAGE_VIEW("PUB_PACKAGE_VIEW", 72L), PUB_CAMPAIGN_APPROVAL("PUB_CAMPAIGN_APPROVAL", 38L), PUB_PACKAGE(
      "PUB_PACKAGE", 71L), PUB_INVENTORY_VIEW("PUB_INVENTORY_VIEW", 48L), ANONYMOUS("ANONYMOUS", 21L), DEFAULT_ROLE("DEFAULT_ROLE", 22L), SUPER_ADMIN("SUPER_ADMIN",null), ADMIN(
          "ADMIN",null), PARTNER_ADMIN("PARTNER_ADMIN",null), DEVELOPER(
              "DEVELOPER",null), DA_DEVELOPER(
          "DEVICE_ABSTRACTION_DEVELOPER",null), DA_ADMIN(
          "DEVICE_ABSTRACTION_ADMIN",null), SP(
          "SERVICE_PROVIDER",null), ROOT_PUBLISHER(
              "ROOT_PUBLISHER",null), PUBLISHER(
          "PUBLISHER",null), ADVERTISER(
          "ADVERTISER",null), BILLER("BILLER",null), MERCHANT("MERCHANT",null), SUBSCRIBER_CL("CL_SUBSCRIBER",null), SUBSCRIBER_PAYMENT(
          "PAYMENT_SUBSCRIBER",null), APPLICATION_RETAILER(
          "APPLICATION_RETAILER",null), TENANT("TENANT",null), T_CL("TENANT_CL",null), T_ADV("TENANT_ADVERTISEMENT",null), T_NA("TENANT_NETWORK_ABSTRACTION",null), T_APP(
          "TENANT_APPLICATION",null), T_PAYMENT("TENANT_PAYMENT",null), T_DA("TENANT_DEVICE_ABSTRACTION",null), T_ADMIN(
          "TENANT_ADMIN",null), CONTACT_PERSON(
          "CONTACT_PERSON",null);

  private RoleType(String roleName, Long roleCode) {
    this.roleName = roleName;
    this.roleCode = roleCode;
  }

  private String roleName;

  public String getRoleName() {
    return roleName;
  }

  public Long getRoleCode() {
    return roleCode;
  }

  private Long roleCode;
}
