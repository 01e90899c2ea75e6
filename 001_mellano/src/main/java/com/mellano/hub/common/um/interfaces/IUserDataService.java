package com.mellano.hub.common.um.interfaces;

import com.mellano.fuse.common.apigateway.dto.DeleteUserBackupData;
import com.mellano.hub.common.filter.FieldFilter;
import com.mellano.hub.common.search.SortCriteria;
import com.mellano.hub.common.shared.exceptions.ResourceNotFoundException;
import com.mellano.hub.common.um.dto.user.BillingDetailsDTO;
import com.mellano.hub.common.um.dto.user.MyProfile;
import com.mellano.hub.common.um.dto.user.PrivacySetting;
import com.mellano.hub.common.um.dto.user.User;
import com.mellano.hub.common.um.dto.user.UserActivity;
import com.mellano.hub.common.um.dto.user.UserContact;
import com.mellano.hub.common.um.dto.user.UserSortField;
import com.mellano.hub.common.uudb.dto.Status;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Date;
import java.util.List;

/**
 * The Interface IUserDataService.
 */
public interface IUserDataService {

	/**
	 * Create or update user. 
	 *
	 * @param user the user
	 * 
	 * @return the new user id
	 * @throws UUDBException in case of:<br/>
	 * - db exceptions or invalid data
	 */
	public String createUser(User user) throws UUDBException;

	/**
	 * Updates the status of the given user
	 * @param fuseId User's Fuse Id
	 * @param statusValue user Status value 
	 * @throws UUDBException the uUDB exception
	 */
	void updateStatus(String fuseId, Status statusValue) throws UUDBException;

	/**
	 * Delete orphan user.
	 *
	 * @param fuseId the fuse id
	 * @throws UUDBException in case of:<br/>
	 * - db exceptions or invalid data
	 */
	void deleteOrphanUser(String fuseId) throws UUDBException;

	/**
	 * Gets the user by fuse id as string.
	 *
	 * @param fuseId the fuse id
	 * @return the user by fuse id as string
	 * @throws UUDBException the uUDB exception
	 */
	User getUserByFuseId(String fuseId) throws UUDBException;

	/**
	 * Gets the user by MSISDN as string.
	 *
	 * @param msisdn the msisdn
	 * @return the user by MSISDN as string
	 * @throws UUDBException the uUDB exception
	 */
	User getUserByMsisdn(String msisdn) throws UUDBException;

	/**
	 * Gets the count of the users that match the given filter.
	 *
	 * @param filters the filters
	 * @param fromLastLogin the from last login date
	 * @param toLastLogin the to last login date
	 * @return the users count
	 * @throws UUDBException the uUDB exception
	 */
	long getUsersCount(List<FieldFilter> filters, long fromLastLogin, long toLastLogin) throws UUDBException;

	/**
	 * Gets number of pages of users list.
	 *
	 * @param pageSize number of users in each page.
	 * @param filters the filters
	 * @param fromLastLogin the from last login
	 * @param toLastLogin the to last login
	 * @return the user list pages count
	 * @throws UUDBException the uUDB exception
	 */
	long getUserListPagesCount(int pageSize, List<FieldFilter> filters, long fromLastLogin, long toLastLogin) throws UUDBException;

	/**
	 * Gets the requested page of users as a list.
	 *
	 * @param pageNumber requested page number
	 * @param pageSize number of users in each page.
	 * @param filters the filters
	 * @param fromLastLogin the from last login
	 * @param toLastLogin the to last login
	 * @param sortCriteria sorting criteria
	 * @return the user list page
	 * @throws UUDBException the uUDB exception
	 */
	List<User> getUsers(int pageNumber, int pageSize, List<FieldFilter> filters, long fromLastLogin, long toLastLogin, SortCriteria<UserSortField> sortCriteria) throws UUDBException;

	/**
	 * Gets the count of the users that match the given filter.
	 *
	 * @param filters the filters
	 * @return the users count
	 * @throws UUDBException the uUDB exception
	 */
	@Deprecated
	long getUsersCount(List<FieldFilter> filters) throws UUDBException;

	/**
	 * Gets number of pages of users list.
	 *
	 * @param pageSize number of users in each page.
	 * @param filters the filters
	 * @return the user list pages count
	 * @throws UUDBException the uUDB exception
	 */
	@Deprecated
	long getUserListPagesCount(int pageSize, List<FieldFilter> filters) throws UUDBException;

	/**
	 * Gets the requested page of users as a list.
	 *
	 * @param pageNumber requested page number
	 * @param pageSize number of users in each page.
	 * @param filters the filters
	 * @param sortCriteria sorting criteria
	 * @return the user list page
	 * @throws UUDBException the uUDB exception
	 */
	@Deprecated
	List<User> getUsers(int pageNumber, int pageSize, List<FieldFilter> filters, SortCriteria<UserSortField> sortCriteria) throws UUDBException;

	/**
	 * Returns the tenant id for a virtual user <code>fuseId</code> and null
	 * for a non virtual one.
	 * @param fuseId - the fuse id
	 * @return The tenant id in case of virtual user, null otherwise.
	 * @throws UUDBException the uUDB exception
	 */
	String getTenantIdByFuseUserId(String fuseId) throws UUDBException;

	/**
	 * Update the users privacy settings
	 * @param fuseId the fuse id
	 * @throws UUDBException the uUDB exception
	 */
	void updatePrivacySetting(String fuseId, PrivacySetting privacySetting) throws UUDBException;
	

	/**
	 * Update the users class of service
	 * @param fuseId the fuse id
	 * @param billingDetails class of service data
	 * @throws UUDBException the uUDB exception
	 */
	void updateClassOfSevice(String fuseId, BillingDetailsDTO billingDetails) throws UUDBException;


	/**
	 * Update the users profile
	 * @param fuseId the fuse id
	 * @param myProfile 
	 * @throws UUDBException the uUDB exception
	 */
	void updateMyProfile(String fuseId,  MyProfile myProfile) throws UUDBException;


	/**
	 * Update the users contact inforamtion
	 * @param fuseId the fuse id
	 * @param userContact
	 * @throws UUDBException the uUDB exception
	 */
	void updateUserContact(String fuseId, UserContact userContact) throws UUDBException;

	/**
	 * Delete a regular SNBB user (disabled == 0)
	 * @param backupData
	 * @return true if success
	 */
	boolean deleteUser(DeleteUserBackupData backupData);
	
	
	/**
	 * Un-Register an SNBB user
	 * @param fuseId
	 */
	void unRegisterUser(final String fuseId);
	
	/**
	 * Delete SNBB users not belonging to class of services 4007 and 4006 (actually marked as deleted)
	 * @param fuseId
	 * @throws UUDBException the uUDB exception
	 */
	public void deleteNonSNBBCustomers(final String fuseId) throws UUDBException;
	
	/**
	 * Delete user from all the tables, exception CustomerOper
	 * @param fuseId
	 * @param backupData
	 * @throws UUDBException the uUDB exception
	 */
	public void deleteUserNotPendingCustomerOperations(final String fuseId, DeleteUserBackupData backupData) throws UUDBException ;


	/**
	 * get profile image by the given externalIdentifier
	 * @param externalSystemId
	 * @param externalIdentifier
	 * @return byte[] the profile image as bytes
	 * @throws ResourceNotFoundException
	 */
	byte[] getProfileImageByExternalIdentifier(
			String externalSystemId, String externalIdentifier) throws ResourceNotFoundException;
	
	/**
	 * get profile name by the given externalIdentifier
	 * @param externalSystemId
	 * @param externalIdentifier
	 * @return name the profile name
	 * @throws ResourceNotFoundException
	 */
	String getProfileNameByExternalIdentifier(
			String externalSystemId, String externalIdentifier) throws ResourceNotFoundException;
	

	/**
	 * Records one activity entry for a user. It declares UUDBException, so a storage failure
	 * reaches the caller instead of being dropped here.
	 */
	void storeUserActivity(UserActivity userActivity) throws UUDBException;
	
	/**
	 * Returns the latest activity date for one user. The lookup can fail with UUDBException, which
	 * every caller must handle.
	 */
	Date getLastActivityDateByFuseID(String fuseID) throws UUDBException;
}
