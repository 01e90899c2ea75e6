package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.eventlogger.dto.ELContext;

/**
 * Data about facade to invoke.
 */
class FacadeData
{

	/**
	 * The interface class of the facade.
	 */
	private Class<?> interfaceClass;

	/**
	 * url for the facade.
	 */
	private String facadeUrl;

	/**
	 * elContext of the facade.
	 */
	private ELContext elContext;

	/**
	 * @return the interfaceClass
	 */
	public Class<?> getInterfaceClass()
	{
		return interfaceClass;
	}

	/**
	 * @return the facadeUrl
	 */
	public String getFacadeUrl()
	{
		return facadeUrl;
	}

	/**
	 * @return the elContext
	 */
	public ELContext getElContext()
	{
		return elContext;
	}

	/**
	 * Constructor.
	 * 
	 * @param interfaceClass
	 *            input parameter for the interfaceClass
	 * @param facadeUrl
	 *            input parameter for the facadeUrl
	 * @param elContext
	 *            input parameter for the elContext
	 */
	public FacadeData(Class<?> interfaceClass, String facadeUrl, ELContext elContext)
	{
		// Fields are set only here and have no setters. ClientClusterConfiguration keeps one
		// instance per facade interface so that facade's invokers can be rebuilt with the same URL
		// and context on each refresh. There is no toString override, so the client's toString
		// shows default object text.
		this.interfaceClass = interfaceClass;
		this.facadeUrl = facadeUrl;
		this.elContext = elContext;
	}
}
