/*
 * Checks that Morphia parses the field string of CallLog's first @Indexes entry into a compound
 * index of userId then callInitTime, both ascending.
 */
package com.mellano.hub.common.um.dto.user;

import static org.junit.Assert.assertEquals;

import com.google.code.morphia.annotations.Index;
import com.google.code.morphia.annotations.Indexes;
import com.google.code.morphia.mapping.Mapper;
import com.google.code.morphia.query.QueryImpl;
import com.mongodb.BasicDBObject;

import org.junit.Test;

public class CallLogTest {

	@Test
	public void morphiaReadsTheCompoundIndexFields() {
		Index index = CallLog.class.getAnnotation(Indexes.class).value()[0];
		// BasicDBObject keeps insertion order, so this also checks the field order of the compound
		// index.
		assertEquals(new BasicDBObject("userId", 1).append("callInitTime", 1),
				QueryImpl.parseFieldsString(index.value(), CallLog.class, new Mapper(), true));
	}
}
