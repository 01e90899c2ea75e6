package com.mellano.hub.common.um.interfaces;

import com.mellano.fuse.common.chatm.dto.ChatSna;
import com.mellano.fuse.common.chatm.dto.Sna;
import com.mellano.hub.common.um.dto.user.Service;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.List;
import java.util.Set;

/**
 * The Interface IServiceDataService.
 */
public interface IServiceDataService {


	/**
	 * Adds a unique service by a given fuseUserId
	 *
	 * @param fuseId the fuse id
	 * @param service the service
	 * @return added service object
	 * @throws UUDBException throws an exception upon executing the CRUD operation 
	 */
	Service addServiceByFuseID(String fuseId, Service service) throws UUDBException;

	/**
	 * Removes a service.
	 *
	 * @param fuseId the fuse id
	 * @param service the service
	 * @return the service
	 * @throws UUDBException throws an exception upon executing the CRUD operation 
	 */
	Service removeServiceByFuseID(String fuseId, Service service) throws UUDBException;

	/**
	 * Updates a service by a given fuseUserId and using its unique service name default:<br/>
	 * &nbsp;<br/>
	 * host (non-updateable).<br/>
	 * loginState.<br/>
	 * loginStateTimestamp (optional).<br/>
	 * onlineUsers.<br/>
	 * presenceState.<br/>
	 * serviceId.<br/>
	 * 
	 * @param fuseId the fuse id
	 * @param service the service
	 * @return the updated service object
	 * @throws UUDBException throws an exception upon executing the CRUD operation 
	 */
	Service updateServiceByFuseID(String fuseId, Service service) throws UUDBException;

	/**
	 * Updates a service by a given fuseUserId and using its unique service name, default:<br/>
	 * &nbsp;<br/>
	 * host (non-updateable).<br/>
	 * loginState.<br/>
	 * loginStateTimestamp (optional)<br/>
	 * onlineUsers.<br/>
	 * presenceState.<br/>
	 * serviceId.<br/>
	 * &nbsp;<br/>
	 * in case existing service is not found the following default values will be applied:<br/>
	 * &nbsp;<br/>
	 * host (non-updateable).<br/>
	 * loginState.<br/>
	 * loginStateTimestamp (optional)<br/>
	 * onlineUsers.<br/>
	 * presenceState.<br/>
	 * serviceId.<br/>
	 * social network name.<br/>
	 * statistics (non-updateable).<br/>
	 * system (non-updateable).<br/>
	 * user id (hateoas handler).<br/>
	 * user name.<br/>
	 * 
	 * @param fuseId the fuse id
	 * @param service the service
	 * @return the update or added service object
	 * @throws UUDBException throws an exception upon executing the CRUD operation 
	 */
	Service updateOrAddServiceByFuseID(String fuseId, Service service) throws UUDBException;

	/**
	 * Gets the user services of a given fuseUserId.
	 * 
	 * @param fuseId the fuse id
	 * @return the user services
	 */
	Set<Service> getServicesByFuseUserID(String fuseId);

	/**
	 * Gets the user services of a given fuseUserId and serviceType.
	 *
	 * @param fuseId the fuse id
	 * @param serviceType the social network type to be fetched
	 * @return the user services
	 */
	Set<Service> getServicesByFuseID(String fuseId,SocialNetworkType serviceType);

	/**
	 * Returns the matched service of a given fuseUserId and a userName! 
	 *
	 * @param fuseId the fuse id
	 * @param serviceType of the user to inspect.
	 * @param userName name of the user to inspect. 
	 * @return {@link Service} The wanted service.
	 */
	Service getUserService(String fuseId, SocialNetworkType serviceType, String userName);

	/**
	 * Return a service for the given sna.
	 * 
	 * @param fuseId the fuse id
	 * @param sna the sna
	 * @return the services
	 * @throws UUDBException the uUDB exception
	 */
	Service getServiceBySna(String fuseId, Sna sna) throws UUDBException;

	/**
	 * Gets the chat snas of a contact for the given user.
	 *
	 * @param userFuseId the user fuse id
	 * @param contactFuseId the contact fuse id
	 * @param contactSnas the contact snas
	 * @return the chat snas
	 * @throws UUDBException the uUDB exception
	 */
	List<ChatSna> getChatSnas(String userFuseId, String contactFuseId, Set<Sna> contactSnas) throws UUDBException;

	/**
	 * Removed the service from the given snb user name of the specific type. 
	 *
	 * @param fuseId the fuse id
	 * @param userName name of the user to inspect. 
	 * @param serviceType of the user to inspect.
	 * @param serviceID the service id
	 * @return Service the updated removed service.
	 * @throws UUDBException throws an exception upon executing the CRUD operation 
	 */
	Service removeServiceByUserNameTypeAndID(String fuseId, String userName,
			SocialNetworkType serviceType, String serviceID)
			throws UUDBException;
}
