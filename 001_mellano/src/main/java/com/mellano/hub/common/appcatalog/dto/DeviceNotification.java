/*
 * JAXB-mapped, Serializable pair of a device identifier and a download count, written as
 * attributes on a single element inside an ApplicationVersionNotification.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DeviceNotification implements Serializable
{
	private static final long	serialVersionUID	= -1523305537756003462L;
	
	@XmlAttribute(required = true , name = "deviceIdentifier")
	private String deviceIdentifier;
	
	/**
	 * Written as the attribute "downloads". Being an Integer, it is null when the attribute is
	 * absent, and no range is enforced.
	 */
	@XmlAttribute(required = true , name = "downloads")
	private Integer downloadsCount;

	/**
	 * Required by JAXB to create instances while unmarshalling.
	 */
	public DeviceNotification()
	{
		super();
	}

	public DeviceNotification(String deviceIdentifier, Integer downloadsCount)
	{
		super();
		this.deviceIdentifier = deviceIdentifier;
		this.downloadsCount = downloadsCount;
	}

	public String getDeviceIdentifier()
	{
		return deviceIdentifier;
	}

	public void setDeviceIdentifier(String deviceIdentifier)
	{
		this.deviceIdentifier = deviceIdentifier;
	}

	public Integer getDownloadsCount()
	{
		return downloadsCount;
	}

	public void setDownloadsCount(Integer downloadsCount)
	{
		this.downloadsCount = downloadsCount;
	}

	@Override
	public String toString()
	{
		return "DeviceNotification [deviceIdentifier=" + deviceIdentifier + ", downloadsCount=" + downloadsCount + "]";
	}
}
