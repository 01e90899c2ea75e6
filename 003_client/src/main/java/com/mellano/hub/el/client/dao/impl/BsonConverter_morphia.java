package com.mellano.hub.el.client.dao.impl;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.LogEventType;
import com.mellano.hub.el.client.dao.IEventConverter;
import com.mellano.hub.el.client.dao.TypeMappingException;
import com.google.code.morphia.Morphia;
import com.google.code.morphia.converters.SimpleValueConverter;
import com.google.code.morphia.converters.TypeConverter;
import com.google.code.morphia.mapping.MappedField;
import com.google.code.morphia.mapping.MappingException;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Default event converter that is based on Morphia lib 
 * to convert DTO objects into Mongo DB format
 * DTO fields should be annotated properly using Morphia annotations
 */
class BsonConverter_morphia implements IEventConverter<DBObject> {

	/**
	 * Class Supports value conversion of type
	 * {@link BigDecimal} and {@link BigInteger}
	 */
	private static class NumberConverter extends TypeConverter implements SimpleValueConverter {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		NumberConverter() {
			super(BigDecimal.class, BigInteger.class);
		}

		@SuppressWarnings("rawtypes")
		@Override
		public Object encode(Object value, MappedField optionalExtraInfo) {
			// BigDecimal 12.50 becomes {className: "java.math.BigDecimal", value: "12.50"},
			// because toString keeps the scale. Morphia hands unset fields in as null: they stay unset.
			if (value == null) return null;
			BasicDBObject document = new BasicDBObject();
			document.put("className", value.getClass().getName());
			document.put("value", value.toString());
			return document;
		}

		@SuppressWarnings("rawtypes")
		@Override
		public Object decode(Class targetClass, Object fromDBObject, MappedField optionalExtraInfo) throws MappingException {
			try {
				// Decoding uses the String constructor of the mapped target class, which both
				// BigDecimal and BigInteger have. The stored className is not read here.
				return targetClass.getConstructor(String.class).newInstance(((BasicDBObject) fromDBObject).getString("value"));
			} catch (Throwable t) {
				throw new MappingException(t.getMessage(), t);
			}
		}
	}

	/**
	 * Holder class: the Morphia instance is built on first use, and class initialization runs the
	 * setup once. The number converter is registered, and the class of every LogEventType is
	 * mapped up front.
	 */
	private static class Instance {
		static final Morphia converter = new Morphia();

		static {
			converter.getMapper().getConverters().addConverter(new NumberConverter());
					
			for (LogEventType type : LogEventType.values()) {
				converter.getMapper().getMappedClass(type.type());
			}
		}
	}

	@Override
	public <E extends ELEvent> DBObject encode(E event) throws TypeMappingException {
		try{
			// Any Throwable, Errors included, is wrapped in TypeMappingException.
			return Instance.converter.toDBObject(event);
		} catch (Throwable t){
			throw new TypeMappingException(t);
		}
	}

	@Override
	public <E extends ELEvent> E decode(DBObject container, Class<E> eType) throws TypeMappingException {
		try {
			// The concrete class comes from the document's className, not from eType. A document
			// without it fails in Class.forName and surfaces as TypeMappingException.
			String className = (String) container.get("className");
			
			@SuppressWarnings("unchecked")
			E result = (E) Instance.converter.fromDBObject(Class.forName(className), container);
			return result;
		} catch (Throwable t) {
			throw new TypeMappingException(t);
		} 
	}
}
