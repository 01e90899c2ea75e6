package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.FuseContactPerson;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Set;

/**
 * Merging takes two contacts and returns one, while unMergeContact returns a Set, so undoing a
 * merge can yield several contacts.
 */
public interface IExtendedContactDataServices
{
	/**
	 * 
	 * @param fuseUserId fuse user id
	 * @param primaryContact primary fuse contact person
	 * @param secondaryContact fuse secondary contact person
	 * @throws UUDBException 
	 */
	FuseContactPerson mergeContact(String fuseUserId, FuseContactPerson primaryContact, FuseContactPerson secondaryContact) throws UUDBException;
	
	/**
	 * 
	 * @param fuseUserId
	 * @param MergedcontactToDelete
	 * @param resolveFirst
	 * @throws UUDBException 
	 */
	Set<FuseContactPerson> unMergeContact(String fuseUserId, FuseContactPerson MergedcontactToDelete, FuseContactPerson resolveFirst) throws UUDBException;
}
