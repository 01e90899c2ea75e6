package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;

/**
 * A system message template of the tenant, keyed by its SystemMessageTemplateCode name.
 */
public class SystemMessageTemplate implements Serializable {

	private String code;
	private String template;

	public SystemMessageTemplate(String code, String template) {
		this.code = code;
		this.template = template;
	}

	public String getCode() {
		return code;
	}

	public String getTemplate() {
		return template;
	}
}
