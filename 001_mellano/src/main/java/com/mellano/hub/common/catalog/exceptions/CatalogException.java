/*
 * Base catalog exception. Each constructor resolves its CatalogError key through MessageManager
 * with any message parameters and passes the resulting text, plus the error, to HubException.
 * Constructors without parameters delegate with an empty array. A plain Exception is filed under
 * GeneralError.
 */
package com.mellano.hub.common.catalog.exceptions;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.utils.MessageManager;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CatalogException")
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogException extends HubException 
	{

	private static final long serialVersionUID = 6828731277226586454L;

	/**
	 * JAXB needs this no-argument constructor to create instances when unmarshalling; it sets no
	 * error or message.
	 */
	public CatalogException()
	{
		
	}
	
	public CatalogException(CatalogError messageKey, Throwable cause, Object...messageParams)
	{
		super(messageKey, MessageManager.getExceptionMessage(messageKey.getKey(), messageParams), cause);
	}
	
	public CatalogException(CatalogError messageKey, Object...messageParams)
	{
		super(messageKey, MessageManager.getExceptionMessage(messageKey.getKey(), messageParams));
	}
	
	public CatalogException(CatalogError messageKey, Throwable cause)
	{
		this(messageKey, cause, new Object[0]);
	}
	
	public CatalogException(CatalogError messageKey)
	{
		this(messageKey, null, new Object[0]);
	}

	public CatalogException(Exception e) {
		this(CatalogError.GeneralError,e, new Object[0]);
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
