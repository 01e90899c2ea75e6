package com.mellano.hub.common.um.interfaces;

import com.mellano.fuse.common.apiinvoker.type.CommunicationMethod;
import com.mellano.fuse.common.chatm.dto.Sna;
import com.mellano.hub.common.um.dto.VersionDto;
import com.mellano.hub.common.um.dto.contact.ResultListName;
import com.mellano.hub.common.um.dto.contact.SyncContactsResult;
import com.mellano.hub.common.um.dto.user.FuseContactObserverDto;
import com.mellano.hub.common.um.dto.user.FuseContactPerson;
import com.mellano.hub.common.um.dto.user.LinkedContactPerson;
import com.mellano.hub.common.um.dto.user.PageResponse;
import com.mellano.hub.common.um.dto.user.Service;
import com.mellano.hub.common.um.dto.user.SocialNetworkAccountDTO;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Interface IContactDataService.
 */
public interface IContactDataService {

	/**
	 * Adds the contact.
	 *
	 * @param fuseId the fuse id
	 * @param contactPerson the contact person
	 * @return the fuse contact person
	 * @throws UUDBException 
	 */
	FuseContactPerson addContact(String fuseId, FuseContactPerson contactPerson) throws UUDBException;

	/**
	 * Delete contact.
	 *
	 * @param fuseId the fuse id
	 * @param uuid the uuid of the contact
	 * @throws UUDBException 
	 */
	String deleteContact(String fuseId, String uuid) throws UUDBException;

	/**
	 * Delete a list of contacts.
	 *
	 * @param fuseId the fuseId of the owning user.
	 * @param contactsUuids the UUIDs of the contacts that are about do be 
	 * deleted.
	 * @throws UUDBException 
	 */
	Long deleteContactList(String fuseId, Collection<String> contactsUuids) throws UUDBException;
	
	/**
	 * Gets the single fuse contact.
	 *
	 * @param fuseId the fuse id of the contact
	 * @param uuid the uuid
	 * @return the fuse contact
	 * @throws UUDBException
	 */
	FuseContactPerson getContact(String fuseId, String uuid) throws UUDBException;

	/**
	 * Gets the Fuse contacts
	 *
	 * @param fuseId the fuseId of the owning user.
	 * @param uuids the id of the contacts.
	 * @return the a list of fuse contacts according to the given uuids.
	 * @throws UUDBException 
	 */
	Collection<FuseContactPerson> getContact(String fuseId, Collection<String> uuids) throws UUDBException;

	/**
	 * Sync contacts.
	 *
	 * @param fuseId the fuse id of the contact
	 * @param clientSideContacts the contacts to sync
	 * @return the sync contacts result
	 * @throws UUDBException 
	 */
	SyncContactsResult syncContacts(String fuseId, List<VersionDto> clientSideContacts) throws UUDBException;

	/**
	 * 
	 * @param fuseId fuse id
	 * @param socialNetworkType social network type
	 * @param linkedContactPersonId linked contact person id
	 * @return NULL if contact person does not exists
	 * @throws UUDBException 
	 */
	FuseContactPerson findContactByLinkedId(String fuseId, SocialNetworkType socialNetworkType, String linkedContactPersonId) throws UUDBException;

	/**
	 * 
	 * @param ownerFuseId fuseId of the user 
	 * @param socialAccounts list of social accounts
	 * @return Map of social account to fuse id
	 * @throws UUDBException 
	 */
	Map<SocialNetworkAccountDTO, String> getFuseIdsByLinkedContactAccounts(String ownerFuseId, Collection<SocialNetworkAccountDTO> socialAccounts) throws UUDBException;

	/**
	 * Update contact.
	 *
	 * @param fuseId the fuse id of the contact
	 * @param contactPerson the contact person to update
	 * @return the fuse contact person
	 * @throws UUDBException the uUDB exception
	 */
	FuseContactPerson updateContact(String fuseId, FuseContactPerson contactPerson) throws UUDBException;

	/**
	 * 
	 * @param fuseId the fuse id of the contact
	 * @return set of FuseContactPerson
	 */
	Set<FuseContactPerson> getUserContacts(String fuseId);
	
	/**
	 * Returns sorted list of contacts according to the following criteria:<br/>
	 * a. Each sub-list is sorted using the 'Last Name' field.<br/>
	 * b. Each bucket list is sorted according to the following priorities, from<br/> 
	 * &nbsp&nbsp&nbsp&nbsp&nbsp&nbspthe highest priority to the lowest:<br/><br/>
	 *    1. Most recent first (based on the Last Comm Time field)<br/>
	 *    &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbspThe bucket assignment rule for bucket 0 results in all contact persons <br/> 
	 *    &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbspwith non-null entry in field El_lastCommTime get written into bucket 0.<br/>
	 *    2. Contact time (based on the Last Contact Time field) <br/>
	 *    &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbspThe bucket assignment rule for bucket 1 results in all contact persons of <br/>
	 *    &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbspbucket 0 having an empty entry in field El_lastCommTime get written into bucket 1.<br/>
	 *    &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbspThe sorting of bucket 1 is therefore suppressed. Instead, sorting <br/>
	 *    &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsphappens according to the Last Contact Time field.<br/>
	 *    3. Other all other contacts that will be sorted by Last Name (as in a. above).<br/>
	 *    <br/>
	 *    For example, the resulting list may look like this:<br/>
	 *      <ul>
	 *        <li>Contact A (has last comm time)</li>
	 *        <li>Contact B (has last comm time)</li>
	 *        <li>Contact C (has last comm time)</li>
	 *        <li>Contact D (has last comm time)</li>
	 *        <li>Contact E (has contact time)</li>
	 *        <li>Contact F (has contact time)</li>
	 *        <li>Contact G (has contact time)</li>
	 *        <li>Contact H (has no comm/contact time)</li>
	 *        <li>Contact I (has no comm/contact time)</li>
	 *      </ul>
	 *      
	 * @param fuseId  the fuse id of the contact
	 * @return list of contact person sorted using the logic described above.
	 */
	List<FuseContactPerson> getUserSortedContacts(String fuseId);
	
	/**
	 * Returns page of a sorted contact list 
	 * 
	 * The returned result is sorted by an alphabetically first name key. 
	 * This name key is constructed according to the property 
	 * gigaspaces.pagination.first.name.key.property.format found in memory-cache-fuse.properties.<br/>
	 * For example:<br/>
	 * - If the property value is #{lastName},#{firstName} and a fuse 
	 * contact has a last name = Doe and first name = John then the name
	 * key generated is Doe,John.<br/>
	 * - If several fuse contacts have this similar name key example Doe,Jane,  
	 * and their id's are UUID1, UUID2, UUID3 then this collection is 
	 * inserted into a TreeMap with the first name key as the SetValueObjectKey
	 * and its corresponding CollectionOfSetsKey is 1. Each time a new fuse 
	 * contact is added that has the same key the id of this fuse contact is
	 * added to the collection. 
	 * In this example, sorted by UUID1, UUID2, UUID3.<br/>
	 * 
	 * @param fuseId - the fuse id of the contact.
	 * @param bucketKey - the CollectionOfSetsKey that identifies the page to
	 * be retrieved.<br/>
	 * A page is assigned to a series of pages (CollectionOfSetsKey). 
	 * The size of the series is determined by the property
	 * gigaspaces.pagination.pages.series.size found in 
	 * memory-cache-fuse.properties.<br/>
	 * The last page of a series has its CollectionOfSetsKey set to 0.<br/> 
	 * For example:<br/>
	 * If the above property was set to '5', then for page #1, 5,10,15, etc. 
	 * its CollectionOfSetsKey is set to 0.
	 * @param listObjectKey the identifier of the first element of the page.
	 * @param pageSize the page size.
	 * @return PageResponse PageResponse object.
	 */	
	PageResponse getContactsPage(String fuseId, String bucketKey, String listObjectKey, int pageSize);

	/**
	 * Returns a id map (service->linked contact id) of the given contacts
	 * 
	 * @param contactsIds - collection of the contacts ids.
	 * @param services - the requested linked services.
	 * @return map of service to the linked contact person ids.
	 * @throws UUDBException 
	 */	
	Map<Service, Collection<String>> getLinkedContactPersonIdsByContactIds(Collection<String> contactsIds, Collection<Service> services) throws UUDBException;

	/**
	 * Analyze contact list.
	 *
	 * @param fuseId the fuse id of the contact
	 * @param contacts list of contacts to analyze
	 * @return Map with result list name as a key and result as a value
	 * @throws UUDBException 
	 */
	Map<ResultListName, Collection<FuseContactPerson>> analyzeContactList(String fuseId, Collection<FuseContactPerson> contacts) throws UUDBException;

	/**
	 * Persist contact list.
	 *
	 * @param fuseId the fuse id
	 * @param contacts list of contacts that including versions
	 * @return the list
	 * @throws UUDBException the uUDB exception
	 */
	Collection<FuseContactPerson> persistContactList(String fuseId, Collection<FuseContactPerson> contacts) throws UUDBException;

	/**
	 * Returns a Contact Person associated with <code>contactUserFuseId</code>,
	 * e.g. 'attachedFuseUserId' (if present). It is important to note 
	 * 'contactUserFuseId' might differ from 'fuseUserId' as the owner is
	 * hidden from the contact. <br>
	 * Note 1: The following constraints must be met:<br/>
	 * a. The contact fuse id must exist.<br/>
	 * b. The contact fuse id must exist among the 'linked' field contacts list of contacts.<br>
	 * 
	 *  Since a 'profile' filter is passed to the query, external as well as
	 *  related data will be eagerly fetched. The 'linked' field contact is
	 *  then eagerly fetched.
	 * @param contactUserFuseId contact's FUSE ID
	 * @param fuseUserId is the fuse user id for which the contact person information will be retrieved.
	 * @return {@link FuseContactPerson}
	 */
	FuseContactPerson getContactByContactUserIdAndFuseUserId(String contactUserFuseId, String fuseUserId);

	/**
	 * 
	 * Retrieves a Contact Person entry comprising field contacts, e.g. the 'conRelation'
	 * column, by looking in the contact person's collection that is associated to its user, 
	 * according to <code>contactId</code> present in the conRelation field. 
	 * It is important to note <code>contactId</code> might differ from the default 
	 * contact person uid as this field (contact person's uid) is compatible with the original 
	 * address book to which the contact person was imported from.
	 * The following filter is applied upon the resulting contact person:<br/>
	 * a. The conRelation field must match <code>contactId</code><br/>
	 * b. The contact person's uid must match a contact person residing in the user ('owner') collection.<br/> 
	 * Since a 'profile' filter is passed to the query, external as well as
	 * related data will be eagerly fetched. The 'linked' field contact is
	 * then eagerly fetched.
	 * @param contactId contact id
	 * @param userFuseId is the fuse user id for which the contact person information will be retrieved.
	 * @return {@link FuseContactPerson}
	 */
	FuseContactPerson getContactByUserFuseIdAndContactId(String contactId, String userFuseId); 

	/**
	 * Returns X recent communicated contacts chronologically ordered. If X is set in property
	 * input that value is used, o/w 
	 * the operation fetches all <code>limit</code> recent-communicated-contacts.
	 * Contacts ar Initialy ordered by descending order <code>FuseContactPerson.El_Communications.lastActivityDate</code>. 
	 * The query is using the default profile. 
	 * Note:<br/>
	 * Conactus contacts are returned immediately after the definition of the first communicated Conatctus contact.<br/>
	 * For example: Assuming the current order of recently communicated contacts has two non-Conactus
	 * and five Conactus contacts, applying a limit of 2 on this query will render the following result:<br/>
	 * <ul>
	 * <li>C7 - conactus</li>
	 * <li>C6 - conactus</li>
	 * <li>C5 - conactus</li>
	 * <li>C4 - conactus</li>
	 * <li>C3 - conactus</li>
	 * </ul> 
	 * @param fuseId the fuse id
	 * @param limit the max amount of contacts to be retrieved from DB.
	 * @return {@link List} object with all fuse contact persons matching the params.
	 */
	List<FuseContactPerson> getRecentCommunicatedContacts(String fuseId, int limit);

	/**
	 * For each contact id specified, this method increments the appropriate <code>unreadMessagesCnt</code>
	 * and append it to dynamic field <code>unreadMessagesColl</code>,
	 * followed by updating <code>lastActivityDate</code> field with current time.<br/> 
	 * Note the Communication method will determine the incremental counter to be affected.
	 * @param contactIdsList - a set of contact ids that pertains to FuseContactPerson object.
	 * @param communicationMethod the corresponding communication method affecting the appropriate unread message counter.
	 * @throws UUDBException the uUDB exception
	 */
	void updateContactCommunicationByContactsList(String fuseId, Collection<String> contactIdsList, CommunicationMethod communicationMethod) throws UUDBException;

	/**
	 * For each fuse user id from a given list, this method add it then increments the appropriate <code>unreadMessagesCnt</code>,
	 * followed by updating <code>lastActivityDate</code> field with current time.<br/>
	 * Note the Communication method will determine the incremental counter to be affected.
	 * @param fuseUserIdsList The fuse user id from list.
	 * @param communicationMethod the corresponding communication method affecting the appropriate unread message counter.
	 * @throws UUDBException the uUDB exception
	 */
	void updateContactCommunicationByFuseUsersList(String fuseId, Collection<String> fuseUserIdsList, CommunicationMethod communicationMethod) throws UUDBException;
	
	/**
	 * For each non-fuse user (i.e. non-software entity)id from a given list, this method add it 
	 * then increments the appropriate <code>unreadMessagesCnt</code>,
	 * followed by updating <code>lastActivityDate</code> field with current time.<br/>
	 * Note the Communication method will determine the incremental counter to be affected.<br/>
	 * Note that this operation is done iff the number of snas specified in the the bulk don't exceed
	 * a limit number (specified in property) in order to prevent un-necessary excess of payload and reporting activities.
	 * @param fuseId the fuse with whom these fuse contact are related to.
	 * @param snaList The non-fuse user id from list.
	 * @param communicationMethod the corresponding communication method affecting the appropriate unread message counter.
	 * @throws UUDBException the uUDB exception
	 */
	void updateContactCommunicationByNonFuseSNAsList(String fuseId, Collection<Sna> snaList, CommunicationMethod communicationMethod) throws UUDBException;
	
	/**
	 * Retrieves a LinkedContactPerson entry by looking in the FuseContactPerson -linked field
	 * The following filter is applied upon the resulting contact person:<br/>
	 * a. The owner FuseUserID field must match <code>fuseUserId</code><br/>
	 * b. The contact ID of the LinkedContactPerson field must match <code>contactId</code><br/>
	 * c. The social Network Type field must match a contact person residing in the user ('owner') collection.<br/> 
	 * @param fuseUserId is the fuse vUser Id
	 * @param contactId is the contact Id for which the linked contact person information will be retrieved.
	 * @param linkedContactSocialNetwork is the chat channel that will be the base for this operation
	 */
	List<LinkedContactPerson> getLinkedContactsByContactIdAndNetowk(String fuseUserId, String contactId, SocialNetworkType linkedContactSocialNetwork);

	/**
	 * Return all contacts that have Avatar Follow status in our system
	 * The following filter is applied upon the resulting contact person:
	 * a. contact Extras etension Filed "context" must be exists AND extras{context}{fuse.avatarStatus} must be equals to 'FOLLOW' 
	 * @param fuseId the fuse id of the user to get contacts that follow his avatars  
	 * @return Collection of contacts that follow fuseId's avatars 
	 */
	Collection<FuseContactObserverDto> getObserverContactsByFuseId(String fuseId);

}
