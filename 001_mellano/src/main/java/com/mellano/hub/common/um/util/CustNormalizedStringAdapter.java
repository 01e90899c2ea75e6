package com.mellano.hub.common.um.util;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CustNormalizedStringAdapter extends XmlAdapter<String, String> {

	@Override
	public String marshal(String string) throws Exception {
		return string;
	}

	@Override
	public String unmarshal(String string) throws Exception {
		// Tabs and line breaks become spaces and the ends are trimmed; null stays null.
		if (null == string) {
			return null;
		}
		return string.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ').trim();
	}

}
