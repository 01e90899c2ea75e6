/*
 * Declares a store of the presence records of a user's contacts, keyed first by user id. Records
 * are added from one or many PresenceCallbackDto values or from a PresenceRequestDto, and they can
 * be read back singly or all at once. They are removed by contact id, by callbacks or by a list of
 * ids. The interface holds no state and fixes no call order.
 */
package com.mellano.hub.common.um.interfaces.presence;

import com.mellano.hub.common.um.dto.user.ContactPresenceDTO;
import com.mellano.hub.common.um.dto.user.PresenceCallbackDto;
import com.mellano.hub.common.um.dto.user.PresenceDto;
import com.mellano.hub.common.um.dto.user.PresenceRequestDto;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.util.Collection;
import java.util.Map;

public interface IContactPresenceDataService {

    public abstract ContactPresenceDTO updateContactPresence(String userId, PresenceCallbackDto presenceCallback);

    public abstract Collection<ContactPresenceDTO> updateContactPresences(String userId,
            PresenceRequestDto presenceRequest);

    /**
     * This overload takes a batch of callbacks but returns one ContactPresenceDTO, while
     * updateContactPresences returns a collection.
     */
    public abstract ContactPresenceDTO updateContactPresence(String userId,
            Collection<PresenceCallbackDto> presenceCallback);

    public abstract Collection<ContactPresenceDTO> getContactPresences(String userId);

    public abstract ContactPresenceDTO getContactPresence(String userId, String id);

    /**
     * This overload returns a PresenceDto chosen by app, network type, device and service, not by
     * a contact id.
     */
    public abstract PresenceDto getContactPresence(String userId, String appId, SocialNetworkType snType, String deviceId,
            String serviceId);

    public abstract Map<String, String> getLinks(SocialNetworkType snType, String presentityId);

    public abstract void removeContactPresences(String userId, String contactId);

    public abstract void removeContactPresences(String userId, Collection<PresenceCallbackDto> presenceCallback);

    public abstract void removeContactListPresences(String userId, Collection<String> ids);
}
