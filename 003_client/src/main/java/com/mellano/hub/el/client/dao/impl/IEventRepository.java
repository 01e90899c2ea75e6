/*
 * Declares Spring Data MongoDB queries over ELEvent documents keyed by a String id. The queries
 * are derived from the method names, and timestamps are compared as long values.
 */
package com.mellano.hub.el.client.dao.impl;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.LogEventType;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;

interface IEventRepository extends PagingAndSortingRepository<ELEvent, String> {
	List<ELEvent> findByCorrelationID(String correlationID);
	
	List<ELEvent> findByComponentNameAndTimestampBetween(String componentName, long from, long to, Pageable pageable);
	
	List<ELEvent> findByLogEventTypeAndTimestampBetween(LogEventType eventType, long from, long to, Pageable pageable);
	
	/**
	 * Does a case-insensitive regex match on the field named by the first argument. Both timestamp
	 * bounds are inclusive.
	 */
	@Query("{ ?0 : {'$regex' : ?1, '$options' : 'i'}, 'timestamp' : {'$gte' : ?2, '$lte' : ?3}}")
	List<ELEvent> find(String name, String value, long from, long to);
	
	List<ELEvent> findByTimestampBetween(long from, long to, Pageable pageable);
}
