package com.mellano.hub.el.client.dao.impl;

import com.mellano.hub.common.eventlogger.Index;
import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.el.client.dao.IEventLoggerDAO;
import com.mellano.hub.el.client.dao.Indexator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds indices from the Index annotations of an event class hierarchy. Every event type maps to
 * the single collection given to the constructor.
 */
class IndexProcessor implements Indexator {
	private static Logger logger = LoggerService.getLogger(IndexProcessor.class);
	
	/** parental data context for the indexator */
	private final IEventLoggerDAO elDao;
	
	/** the name collection the passed {@link #elDao} works with */
	private final String collection;
	
	/** creates an instance of indexator that associated with passed elDao data source manager */
	IndexProcessor(IEventLoggerDAO dao, String collection){
		this.elDao 		 = dao;
		this.collection  = collection;
	}
	
	/**
	 * ensures the indices that correspond to the event type in the given collection
	 * 
	 * @param elDao the instance of data source manager
	 * @param collection name of data source collection
	 * @param event type of the published events
	 * @return the names of the ensured indices
	 */
	private static Set<String> ensureIndices(IEventLoggerDAO elDao, String collection, Class<? extends ELEvent> event){
		// Returns every index name passed to ensureIndex, including ones that already existed.
		Set<String> indices = new HashSet<String>();		
		Set<String> unique  = new HashSet<String>();		
		
		for(Map.Entry<String, Map<String, Boolean>> index : indices(collection, event, unique).entrySet()){
			elDao.ensureIndex(collection, index.getKey(), index.getValue(), unique.contains(index.getKey()));
			
			indices.add(index.getKey());			
		}
		
		return indices;
	}
	
	/** collects the index definitions of the {@link Index} annotated fields of the event type and its super types; unique index names are added to <code>unique</code> */
	private static Map<String, Map<String, Boolean>> indices(String collectionName, Class<? extends ELEvent> cls, Set<String> unique){
		Map<String, Map<String, Boolean>> rs = new HashMap<String, Map<String, Boolean>>();
		
		// Walks from the given class up to ELEvent itself, so inherited annotated fields are
		// indexed too. Static fields are skipped.
		for(Class<?> temp = cls; ELEvent.class.isAssignableFrom(temp); temp = temp.getSuperclass()){
			for(Field field : temp.getDeclaredFields()){
				if(field.isAnnotationPresent(Index.class) && !Modifier.isStatic(field.getModifiers())){
					Index index = field.getAnnotation(Index.class);
					
					// Without compounds, a field gets an index of its own. Collection "elEvents"
					// and field "timestamp" give "IND_elEvents_timestamp" with key {timestamp:
					// ascending}.
					List<String> compounds = index.compounds().length == 0 ? Collections.singletonList(field.getName()) : Arrays.asList(index.compounds());
					for(String multipart : compounds){
						// Fields that name the same compound share one index name, so their keys
						// merge into one compound index. A field listing several compounds joins
						// several indices.
						String key = "IND_" + collectionName + "_" + multipart;
						if(!rs.containsKey(key)){ rs.put(key, new HashMap<String, Boolean>()); }
						
						rs.get(key).put(field.getName(), index.ascending());
						
						// One unique field is enough to make the whole compound index unique.
						if(index.unique()){ unique.add(key); }
					}
				}
			}
		}
		
		return rs;
	}
	
	@Override
	public <T extends ELEvent> Set<String> ensureIndices(Class<T> event) {
		return ensureIndices(elDao, collection, event);
	}
	
	@Override
	public <T extends ELEvent> String assignedCollection(Class<T> eventType) {		
		// The type is ignored, and the constructor's collection is always returned.
		return collection;
	}
}
