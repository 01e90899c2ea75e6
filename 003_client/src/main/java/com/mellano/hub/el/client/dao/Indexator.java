package com.mellano.hub.el.client.dao;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

import java.util.Set;

/**
 * Ties event classes to a collection and to the indices built from their Index annotations.
 * Callers should use assignedCollection rather than assume a collection name.
 */
public interface Indexator {
	/**
	 * creates indices that are needed by data source upon the arbitrary type of EL events<br/>
	 * <b>note: </b>the unique attribute of the Index annotation makes the index of a field unique
	 *
	 * @param event type of EL events to be checked
	 * @return list of created indices if any
	 */
    <T extends ELEvent> Set<String> ensureIndices(Class<T> event);
    
    /**
     * returns the name of the collection the specified type of {@link ELEvent} is assigned  
     * @param eventType  type of EL event that defines the collection name
     * @return the name of the collection for the event
     */
    <T extends ELEvent> String assignedCollection(Class<T> eventType);
}
