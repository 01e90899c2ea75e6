/*
 * JAXB root wrapper that gathers several ApplicationVersionNotification entries. It produces a
 * versions element containing repeated version elements, each of which holds its own device
 * elements.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "versions")
@XmlAccessorType(XmlAccessType.FIELD)
public class ApplicationVersionNotifications implements Serializable
{
	private static final long								serialVersionUID						= -6689511133308182223L;

	/**
	 * Each list entry is written as a version element directly under versions, with no extra
	 * wrapper. A null list yields an empty versions element.
	 */
	@XmlElement(required = false, nillable = false, name = "version")
	private List<ApplicationVersionNotification>	applicationVersionNotificationLst;

	/**
	 * Needed by JAXB to create the wrapper before filling the list during unmarshalling.
	 */
	public ApplicationVersionNotifications()
	{
		super();
	}

	public ApplicationVersionNotifications(List<ApplicationVersionNotification> applicationVersionNotificationLst)
	{
		super();
		this.applicationVersionNotificationLst = applicationVersionNotificationLst;
	}

	public List<ApplicationVersionNotification> getApplicationVersionNotificationLst()
	{
		return applicationVersionNotificationLst;
	}

	public void setApplicationVersionNotificationLst(List<ApplicationVersionNotification> applicationVersionNotificationLst)
	{
		this.applicationVersionNotificationLst = applicationVersionNotificationLst;
	}

	@Override
	public String toString()
	{
		return "ApplicationVersionNotifications [applicationVersionNotificationLst=" + applicationVersionNotificationLst + "]";
	}
}
