/*
 * Serializable description of an external service: its name, an optional icon as bytes, and how
 * accounts are associated with it. Four constructors cover name only, name with association
 * method, all three fields, or none.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;

public class ExteranlServiceDto implements Serializable {

	private String serviceName;
	/**
	 * Null unless set through the setter or the three-argument constructor. The array reference is
	 * stored, not copied.
	 */
	private byte[] serviceIcon;
	private AssociationMethodDto associationMethod;
	
	public ExteranlServiceDto(String serviceName,
			AssociationMethodDto associationMethod) {
		this.serviceName = serviceName;
		this.associationMethod = associationMethod;
	}
	/**
	 * Used when the object is filled through setters afterwards. Leaves every field null.
	 */
	public ExteranlServiceDto() {
	}
	
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceIcon(byte[] serviceIcon) {
		this.serviceIcon = serviceIcon;
	}
	public byte[] getServiceIcon() {
		return serviceIcon;
	}

	public void setAssociationMethod(AssociationMethodDto associationMethod) {
		this.associationMethod = associationMethod;
	}
	public AssociationMethodDto getAssociationMethod() {
		return associationMethod;
	}
	
	public ExteranlServiceDto(String serviceName, byte[] serviceIcon,
			AssociationMethodDto associationMethod) {
		super();
		this.serviceName = serviceName;
		this.serviceIcon = serviceIcon;
		this.associationMethod = associationMethod;
	}
	public ExteranlServiceDto(String serviceName) {
		this.serviceName = serviceName;
	}
	
}
