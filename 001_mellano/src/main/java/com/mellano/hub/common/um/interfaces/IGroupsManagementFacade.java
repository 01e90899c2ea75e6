package com.mellano.hub.common.um.interfaces;

import com.mellano.fuse.common.chatm.dto.Sna;
import com.mellano.fuse.common.shared.exceptions.FuseException;
import com.mellano.hub.common.um.dto.group.GroupInfoDto;
import com.mellano.hub.common.um.dto.group.SyncGroupsResult;
import com.mellano.hub.common.um.dto.user.GroupDto;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Interface IGroupsManagementFacade.
 */
public interface IGroupsManagementFacade
{

	/**
	 * Creates the group.
	 *
	 * @param fuseId the fuse id
	 * @param group the group
	 * @return the group dto
	 * @throws UUDBException the uUDB exception
	 */
	GroupDto createGroup(String fuseId, GroupDto group) throws UUDBException;

	/**
	 * Gets the group.
	 *
	 * @param fuseId the fuse id
	 * @param uuid the uuid
	 * @return the group
	 * @throws UUDBException the uUDB exception
	 */
	GroupDto getGroup(String fuseId, String uuid) throws UUDBException;

	/**
	 * Update group.
	 *
	 * @param fuseId the fuse id
	 * @param group the group
	 * @return the group dto
	 * @throws UUDBException the uUDB exception
	 */
	GroupDto updateGroup(String fuseId, GroupDto group) throws UUDBException;

	/**
	 * Delete group.
	 *
	 * @param fuseId the fuse id
	 * @param groupUuid the group uuid
	 * @return the group dto
	 * @throws UUDBException the uUDB exception
	 */
	GroupDto deleteGroup(String fuseId, String groupUuid) throws UUDBException;

	/**
	 * Gets the groups list.
	 *
	 * @param fuseid the fuseid
	 * @return the groups list
	 */
	List<GroupDto> getGroupsList(String fuseid);

	/**
	 * Sync groups list.
	 *
	 * @param fuseUserID the fuse user id
	 * @param groupsMap the groups map
	 * @return the sync groups result
	 * @throws UUDBException the uUDB exception
	 */
	SyncGroupsResult syncGroupsList(String fuseUserID, Map<String, GroupDto> groupsMap) throws UUDBException;
	
	/**
	 * 
	 * @param fuseUserId
	 * @param contactUuid
	 * @return delete contact from all groups
	 */
	Set<GroupDto> deleteContactFromGroups(String fuseUserId, String contactUuid)  throws UUDBException;
	
	/**
	 * 
	 * @param fuseUserId
	 * @param contactUuidsCollection a colleciton contact UUIDs
	 * @return delete a list contacts list from all groups
	 */
	Set<GroupDto> deleteContactsListFromGroups(String fuseUserId, Collection<String> contactUuidsCollection)  throws UUDBException;
	
	/**
	 * Validate SNA's by payload.
	 * @param fuseId user's fuse id.
	 * @param payload the payload. 
	 * @return Returns Set of SNA's. 
	 * @throws UUDBException UUDBExeption The DB exception. 
	 * @throws  FuseException the fuse exception.
	 */
	Set<Sna> validateGetSnasByFuseIdAndGroupInfo(String fuseId, GroupInfoDto payload) throws UUDBException, FuseException;

	/**
	 * Gets the snas by fuse id and group info.
	 * @param fuseId user's fuse id.
	 * @param payload the payload. 
	 * @return Returns a unique Set of Sna's (which includes fuse sna). 
	 * @throws UUDBException UUDBExeption The DB exception. 
	 * @throws  FuseException the fuse exception.
	 */
	Set<Sna> getSnasByFuseIdAndGroupInfo(String fuseId, GroupInfoDto payload) throws UUDBException, FuseException;
}
