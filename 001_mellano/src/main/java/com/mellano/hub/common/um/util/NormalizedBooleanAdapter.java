/*
 * Maps a String field to an XML boolean. Boolean.valueOf turns any text but a case-insensitive
 * "true", null included, into false.
 */
package com.mellano.hub.common.um.util;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class NormalizedBooleanAdapter extends XmlAdapter<Boolean, String> {

	@Override
	public Boolean marshal(String string) throws Exception {
		return Boolean.valueOf(string);
	}

	@Override
	public String unmarshal(Boolean bool) throws Exception {

		return bool.toString();
	}

}
