/*
 * Converts an ELEvent to a BasicDBObject by calling the get<Field> method of each non-static,
 * non-volatile declared field. It does this for the event's class and then for each ELEvent
 * superclass in turn. The getters it finds are cached per class name in a shared static map, so
 * later conversions reuse them. Null values are left out, and enums are stored by name.
 */
package com.mellano.hub.el.client.dao.impl;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * a converter class that directly converts POJO to BSON
 */
public class Pojo2BsonConverter {
	/**
	 * Per-class getter cache keyed by class name. It is filled on the first conversion of each
	 * class in the hierarchy.
	 */
	static Map<String, Map<String, Method>> map = new ConcurrentHashMap<String, Map<String, Method>>();
	
	public static DBObject convert(ELEvent event){
		Class<?> cls = event.getClass();
		
		BasicDBObject document = new BasicDBObject();
		
		for(; ELEvent.class.isAssignableFrom(cls); cls = cls.getSuperclass()){
			// A missing or empty cache entry triggers discovery. A class that yields no getters
			// stays empty and is rescanned on every call.
			Map<String, Method> methods = map.containsKey(cls.getName()) ? map.get(cls.getName()) : new ConcurrentHashMap<String, Method>();
			
			if(methods.size() == 0){
				for (Field field : cls.getDeclaredFields()) {
					if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isVolatile(field.getModifiers())) {
						String key = field.getName();
				
						try {					
							// A field named count looks up getCount declared in this same class.
							// If there is no such getter, the field is skipped in both the
							// document and the cache.
							Method m = cls.getDeclaredMethod("get" + key.substring(0, 1).toUpperCase() + key.substring(1,key.length()));
							
							final Object value = m.invoke(event);
							
							methods.put(key, m);
							
							// Discovery reads each value in the same pass, so the first call
							// builds the same document as the later, cached calls.
							if(value != null)
								document.put(key, value.getClass().isEnum() ? ((Enum<?>) value).name() : value);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}				
				}
				
				map.put(cls.getName(), methods);
			} else {				
				for(Map.Entry<String, Method> en:map.get(cls.getName()).entrySet()){
					String key = en.getKey();
					
					try {
						Object value = en.getValue().invoke(event);
						if(value != null)
							document.put(key, value.getClass().isEnum() ? ((Enum<?>) value).name() : value);
					} catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}
		}		
		
		return document;
	}
}
