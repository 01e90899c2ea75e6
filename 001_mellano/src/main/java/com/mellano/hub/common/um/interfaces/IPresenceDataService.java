/*
 * Combines service presence and contact presence operations into one interface declaring no
 * members itself.
 */
package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.interfaces.presence.IContactPresenceDataService;
import com.mellano.hub.common.um.interfaces.presence.IServicePresenceDataService;

public interface IPresenceDataService extends  IServicePresenceDataService, IContactPresenceDataService {

}
