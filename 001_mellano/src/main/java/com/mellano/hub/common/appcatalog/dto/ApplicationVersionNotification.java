/*
 * JAXB-mapped, Serializable record of one application version's download report. It is written as
 * an element holding id and dateSeconds attributes plus a repeated device element for each
 * DeviceNotification. Fields are bound directly, so the getters and setters play no part in XML
 * binding.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ApplicationVersionNotification implements Serializable
{
	private static final long			serialVersionUID	= -6689523412308182223L;

	/**
	 * Bound to the XML attribute "id", not to the Java field name.
	 */
	@XmlAttribute(required = true, name = "id")
	private String								applicationVersionId;

	/**
	 * A Long rather than a long, so a document missing this attribute leaves it null instead of 0.
	 */
	@XmlAttribute(required = true, name = "dateSeconds")
	private Long									dateSeconds;

	/**
	 * Each list entry becomes its own device element directly under this element, with no wrapper
	 * element. A null or empty list writes no device elements.
	 */
	@XmlElement(required = false, nillable = false, name = "device")
	private List<DeviceNotification>	deviceNotificationLst;

	/**
	 * JAXB needs this no-argument constructor to create the object while unmarshalling.
	 */
	public ApplicationVersionNotification()
	{
		super();
	}

	public ApplicationVersionNotification(String applicationVersionId, Long dateSeconds, List<DeviceNotification> deviceNotificationLst)
	{
		super();
		this.applicationVersionId = applicationVersionId;
		this.dateSeconds = dateSeconds;
		this.deviceNotificationLst = deviceNotificationLst;
	}

	public String getApplicationVersionId()
	{
		return applicationVersionId;
	}

	public void setApplicationVersionId(String applicationVersionId)
	{
		this.applicationVersionId = applicationVersionId;
	}

	public List<DeviceNotification> getDeviceNotificationLst()
	{
		return deviceNotificationLst;
	}

	public void setDeviceNotificationLst(List<DeviceNotification> deviceNotificationLst)
	{
		this.deviceNotificationLst = deviceNotificationLst;
	}

	public Long getDateSeconds()
	{
		return dateSeconds;
	}

	public void setDateSeconds(Long dateSeconds)
	{
		this.dateSeconds = dateSeconds;
	}

	@Override
	public String toString()
	{
		// The seconds value is printed under the label "date".
		return "ApplicationVersionNotification [applicationVersionId=" + applicationVersionId + ", date=" + dateSeconds + ", deviceNotificationLst=" + deviceNotificationLst + "]";
	}
}
