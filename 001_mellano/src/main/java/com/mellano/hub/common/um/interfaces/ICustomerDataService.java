package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.CustomerDTO;
import com.mellano.hub.common.um.dto.user.CustomerOperationSmsProvStatus;
import com.mellano.hub.common.um.dto.user.CustomerOperationType;
import com.mellano.hub.common.um.dto.user.CustomerOperationsDTO;
import com.mellano.hub.common.um.dto.user.CustomerOperator;
import com.mellano.hub.common.um.dto.user.CustomerStatus;
import com.mellano.hub.common.um.dto.user.PendingCustomer;
import com.mellano.hub.common.um.dto.user.SyncCustomersResult;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ICustomerDataService {

	/**
	 * Add list of customers to persist as pending customers.
	 * @param pendingCustomers the pending customers.
	 * @return true in case of success o/w false!
	 * @throws UUDBException the uUDB exception
	 */
	boolean addPendingCustomers(Set<PendingCustomer> pendingCustomers) throws UUDBException;
	
	/**
	 * Match given MSISDNs list within the stored PendingCustomer instances. 
	 * @param pendingCustomersMsisdnList the pending customers MSISDNs list.
	 * @return the matched pending customers.
	 * @throws UUDBException the uUDB exception
	 */
	 Collection<PendingCustomer> matchPendingCustomers(Collection<String> pendingCustomersMsisdnList) throws UUDBException;
	 
	/**
	 * Gets the customers of a given fuse user id.
	 *
	 * @param fuseId the fuse id
	 * @return the customers
	 */
	Set<CustomerDTO> getCustomers(String fuseId);

	/**
	 * Gets the customers of given list of customers ids.
	 * @param customersIdList the customers ids
	 * @return the customers
	 */
	Map<String, CustomerDTO> getCustomers(Collection<String> customersIdList);
	
	/**
	 * Check if user by the given user msisdn already exist.
	 *
	 * @param msisdn of the customer to inspect
	 * @return true, in case it already exist.
	 * @throws UUDBException the uUDB exception
	 */
	boolean isMsisdnExist(String msisdn) throws UUDBException;

	/**
	 * Add Customer to existing user.
	 * @param fuseId customer fuseId
	 * @param customerDTO
	 * @return true, in case added successfully o/w false. 
	 * @throws UUDBException
	 */
	boolean addCustomerToUser(String fuseId, CustomerDTO customerDTO) throws UUDBException;
	
	/**
	 * Get the fuseID of the user associated to a customerID
	 * @param customerID - a customerId
	 * @return the fuse ids associated with the customer
	 * @throws UUDBException the uUDB exception
	 */
	List<String> getFuseIdByCustomerId(String customerID) throws UUDBException;

	/**
	 * Match then delete given CustomersDTO list within the stored PendingCustomer instances.
	 * @param customers the given CustomersDTO list to match with.
	 * @return PendingCustomer[] null if no match found o/w the actual deleted element.
	 * @throws UUDBException the uUDB exception
	 */
	Collection<PendingCustomer> matchAndDeletePendingCustomers(Collection<CustomerDTO> customers) throws UUDBException;
	
	/**
	 * Given a list of CustomersDTO, the method returns the PendingCustomer with the highest class of service! 
	 * @return the PendingCustomer with the highest class of service
	 * @throws UUDBException the uUDB exception
	 */
	PendingCustomer getMaxClassOfService(Collection<CustomerDTO> customers) throws UUDBException;

	/**
	 * Updates customer's class classification in the DB layer.<br/> 
	 * This value will be used in the client side to determine which avatars to load or to
	 * cancel the loading of an avatar's image.
	 * @param customerId
	 * @param classificationPrefixList 
	 * @return True if succeeded o/w false!
	 * @throws UUDBException the uUDB exception
	 */
	boolean updateCustomerClassification(String customerId, String classificationPrefixList) throws UUDBException;

	/**
	 * Updates customer's fuse id.
	 * @param customerId
	 * @param fuseId 
	 * @return True if succeeded o/w false!
	 * @throws UUDBException the uUDB exception
	 */
	boolean updateCustomerFuseId(String customerId, String fuseId) throws UUDBException;
	
	/**
	 * Updates customer id with given new fuseId.
	 * @param oldFuseId - the old fuse id - representing current fuse id of the user.
	 * @param newFuseId - the new fuse id to be set to the filtered collection given by oldFuseId.
	 * @return True if succeeded o/w false!
	 * @throws UUDBException the uUDB exception
	 */
	boolean updateCustomersId(String oldFuseId, String newFuseId) throws UUDBException;
	
	/**
	 * Get customer status by customer id
	 * @param customerId
	 * @return the customer status
	 * @throws UUDBException
	 */
	CustomerStatus getCustomersStatus (String customerId) throws UUDBException;
	
	/**
	 * Updates customer's status.
	 * @param customerId
	 * @param customerStatus The new CustomerStatus.
	 * @return True if succeeded o/w false!
	 * @throws UUDBException the uUDB exception
	 */
	boolean updateCustomersStatus(String customerId, CustomerStatus customerStatus) throws UUDBException;
	
	/**
	 * Updates customer's provision status.
	 * @param customerId
	 * @param customerOperationSmsProvStatus The new CustomerOperationSmsProvStatus.
	 */
	boolean updateCustomersProvisionStatus(String customerId, CustomerOperationSmsProvStatus customerOperationSmsProvStatus);
	
	/**
	 * Get all pending remove Subscription operations.
	 * @return List of the required fuse id's
	 * @throws UUDBException the uUDB exception
	 */
	List<String> getPendingOperationFuseId() throws UUDBException;
	
	/**
	 * Remove a pending alias.
	 * @param fuseId - customer's fuse id.
	 * @param customerId - customer's id.
	 * @param alias - the pending customer's alias that will be deleted.
	 * @throws UUDBException the uUDB exception
	 */
	void updatePendingRemoveAlias (String fuseId, String customerId, String alias) throws UUDBException;
	
	/**
	 * Add a new changed subscription operation to a given user.
	 * @param fuseId - customer's fuse id.
	 * @param customerId - customer's id.
	 * @param customerOperator - the customer operator.
	 * @param customerAlias - the customer alias.
	 * @param customerOperationType - the operation type.
	 * @param customerOpDate - the operation date.
	 * @return the added customer operation.
	 * @throws UUDBException the uUDB exception
	 */
	CustomerOperationsDTO addCustomerOperation (String fuseId, String customerId, CustomerOperator customerOperator, String customerAlias, CustomerOperationType customerOperationType, Date customerOpDate) throws UUDBException;
	
	/**
	 * Retrieves a specific pending customer operation (i.e. lock the DB block) given a unique customer ID and operation ID.
	 * @param customerOpId - the unique operation ID.
	 * @param fuseId - the customer fuse ID.
	 * @return {@link CustomerOperationsDTO} The customer operation.
	 * @throws UUDBException the uUDB exception
	 */
	CustomerOperationsDTO getAndLockCustomerOperation (String fuseId, List<Long> customerOpId) throws UUDBException;
	
	/**
	 * Determines if customer operation is complete or incomplete.
	 * If complete deletes operation from DB and releases it 'locking' o/w update time in case of expiration and then release it.
	 * @param fuseId
	 * @param isSuccessfullyComplete
	 * @return {@link CustomerOperationsDTO} The customer operation.
	 * @throws UUDBException the uUDB exception
	 */
	CustomerOperationsDTO updateCustomerOperation (String fuseId, boolean isSuccessfullyComplete) throws UUDBException;
	
	/**
	 * Get customer's list of pending subscription operations (i.e. lock the DB block).
	 * @param fuseId
	 * @return {@link CustomerOperationsDTO} The customer operation.
	 * @throws UUDBException the uUDB exception
	 */
	CustomerOperationsDTO getCustomerOperation (String fuseId) throws UUDBException;

	/**
	 * Sync customers
	 * @param fuseId the fuse id
	 * @param customers the customers
	 * @param stringBasedXmlStorageNeeded set to true to keep the old string based customers
	 * @return the sync customers result
	 * @throws UUDBException the uUDB exception
	 */
	SyncCustomersResult syncCustomers(String fuseId, Set<CustomerDTO> customers, boolean stringBasedXmlStorageNeeded) throws UUDBException;

	/**
	 * Delete Non SNBB customer by the given customer id.
	 *
	 * @param fuseId the fuseId - used for cache access
	 * @param customerId
	 * @return true if there was a customer to delete
	 */
	boolean deleteSnbbCustomer(String fuseId, String customerId);

	/**
	 * Pending Delete Non SNBB customer by the given customer id.
	 *
	 * @param fuseId the fuseId - used for cache access
	 * @param customerId
	 * @param operationId
	 * @return true if there was Non SNBB customer to delete
	 */
	public boolean pendingDeleteSnbbCustomer(String fuseId, String customerId, String operationId, Date operationDate);
	
	/**
	 * Reactivate SNBB customer by the given customer id.
	 *
	 * @param fuseId the fuseId - used for cache access
	 * @param customerId
	 * @return true if there was Non SNBB customer to reactivate
	 * @throws UUDBException the uUDB exception
	 */
	boolean reactivateSnbbCustomer(String fuseId, String customerId) throws UUDBException;

	/**
	 * Mark for deProvisioning
	 *
	 * @param fuseId the fuseId - used for cache access
	 * @param customerId
	 * @return true if there was SNBB customer to mark
	 * @throws UUDBException the uUDB exception
	 */
	public boolean markPendingDeProvisioningSnbbCustomer(String fuseId, String customerId) throws UUDBException;
	
	/**
	 * Delete or deactivate SNBB customers as indicated in their calss of service
	 *
	 * @param fuseId the fuseId - used for cache access
	 */
	void deProvisionUser(String fuseId) throws UUDBException;
	
}
