package com.mellano.hub.el.client.dao;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

/**
 * Defines the conversion methods between actual event DTO type and its internal representation
 * inside the registered DAO instance
 */
public interface IEventConverter<T> {
	/**
	 * encodes the event into a internal format representation
	 * @param event event to convert
	 * @return the representation of the event inside the DAO container
	 * @throws TypeMappingException if encoding is not possible with the given event
	 */
    <E extends ELEvent> T encode(E event) throws TypeMappingException;
	
    /**
     * decodes the internal DAO container representation into the actual event
     * @param container internal representation container of the event specified
     * @param eType expected runtime type of the  decoded event
     * @return instance of the decoded event
     * @throws TypeMappingException if decoding is not possible with the given event
     */
	<E extends ELEvent> E decode(T container, Class<E> eType) throws TypeMappingException;
}
