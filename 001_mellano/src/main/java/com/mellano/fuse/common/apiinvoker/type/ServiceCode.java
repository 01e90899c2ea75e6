/*
 * Numbers each external messaging service, social network, calendar and the native account, and
 * JAXB binds each constant to its number written as text. A static map keyed by that text is
 * filled once when the class initialises and serves the valueOfIndex lookups.
 */
package com.mellano.fuse.common.apiinvoker.type;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "id")
@XmlEnum
public enum ServiceCode {

	@XmlEnumValue("0") BaseContactListService(0),

	// external service comunication
	@XmlEnumValue("101") FUSE(101),

	@XmlEnumValue("102") MSN(102), @XmlEnumValue("103") FacebookChat(103), @XmlEnumValue("104") GoogleTalk(
			104), @XmlEnumValue("105") AOL(105),

	// social network
	@XmlEnumValue("201") Facebook(201), @XmlEnumValue("202") LinkedIn(
			202), @XmlEnumValue("203") MySpace(203), @XmlEnumValue("204") Twitter(204),

	// calendar
	@XmlEnumValue("500") CalGoogle(500), @XmlEnumValue("501") CalExchange(501), @XmlEnumValue("502") CalICloude(
			502),

	// Native User
	@XmlEnumValue("1") Native(1);
	
	
	private final int index;
	
	

	/**
	 * Filled by localInit from the static block, so valueOfIndex works once the class has
	 * initialised.
	 */
	private static Map<String, ServiceCode> indexMap;

	static void localInit(){
		indexMap = new HashMap<String, ServiceCode>();
		for (ServiceCode value : ServiceCode.values()) {
			indexMap.put(String.valueOf(value.getIndex()), value);
		}
	}


	static {
		localInit();
	}

	/**
	 * Returns null for an unknown key; keys are plain decimal, so "0101" misses FUSE.
	 */
	public static ServiceCode valueOfIndex(String index) {
		return indexMap.get(index);
	}
	
	public static ServiceCode valueOfIndex(int index) {
		return valueOfIndex(String.valueOf(index));
	}

	ServiceCode(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
	
	/**
	 * Linear scan; unlike valueOfIndex, an unknown number throws IllegalArgumentException instead
	 * of returning null.
	 */
	public static ServiceCode fromValue(int operator) {
		for (ServiceCode c:ServiceCode.values()) {
			if (c.index==operator){ return c; }
		}
		throw new IllegalArgumentException(String.valueOf(operator));
	}
}
