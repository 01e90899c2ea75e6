/*
 * Aggregates the identifier, contact, customer, device, service, presence, logging, user, security
 * and activity interfaces into one facade, so callers reach every user-management operation
 * through a single reference.
 */
package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.FuseContactObserverDto;
import com.mellano.hub.common.um.interfaces.presence.IUserConnectionDataService;

import java.util.Collection;

/**
 * The Interface IUserManagementFacade.
 */
public interface IUserManagementFacade 
extends IIdentifierDataService, IContactDataService, IContactExternalDataService, IDeviceInfoDataService, IServiceDataService, 
IPresenceDataService, ICallLogDataService, ICustomerDataService, IUserDataService, IExtendedContactDataServices, 
INDPRequestDataService, IBillingTransactionService, ISecurityService, IUserConnectionDataService, IActivityStatusService, IActivityPerUsersService
{
	/**
	 * Redeclared with the same signature as in IContactDataService, so the contract is unchanged.
	 */
	@Override
	Collection<FuseContactObserverDto> getObserverContactsByFuseId(String fuseId);
}
