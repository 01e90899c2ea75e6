/*
 * Adds facade registration to the cluster configuration read. A facade is registered by interface
 * class, synchID and ELContext, and lookup returns one invoker or all invokers for an interface.
 */
package com.mellano.hub.common.pmclusterconfig.services;

import com.mellano.hub.common.eventlogger.dto.ELContext;

import java.util.Collection;

public interface IClientClusterConfiguration extends IClusterConfiguration {

	public void addFacade(Class<?> facadeName, String synchID, ELContext context);

	public <T> Collection<T> getFacadeInvokers(Class<T> facadeInterfaceClass);

	public <T> T getFacadeInvoker(Class<T> facadeInterfaceClass, String synchID);
}
