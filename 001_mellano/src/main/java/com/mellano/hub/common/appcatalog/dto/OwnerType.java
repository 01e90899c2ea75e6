/*
 * Owner kinds, each paired with a numeric id. valueOf(int) maps ids back to constants and sends
 * any unknown id to UNKNOWN, whereas valueOfParam returns null for an unknown name.
 */
package com.mellano.hub.common.appcatalog.dto;

/**
 * 
 * This enum holds all owner types for a file of an application entity
 *
 */
public enum OwnerType {
	
	UNKNOWN(0), APPLICATION(1), VERSION(2), BUNDLE(3);
	
	private int id;
	
	OwnerType(int id) {
		this.id = id;
	}
	
	public int getId() {
		return this.id;
	}

	/**
	 * Overloads the built-in valueOf(String). Ids 1 to 3 map to their constants, and 0, negatives
	 * or 4 and up all give UNKNOWN.
	 */
	public static OwnerType valueOf(int valueType) {
		switch (valueType) {
			case 1:
				return APPLICATION;
			case 2:
				return VERSION;
			case 3:
				return BUNDLE;
			default:
				return UNKNOWN;
		}
	}
	
	/**
	 * Matches the constant name, for example "BUNDLE".
	 */
	public static OwnerType valueOfParam(String param) {
		for (OwnerType e : values()) {
			if (e.toString().equals(param))
				return e;
		}
		return null;
	}
	
	public static void main(String[] args) {
		OwnerType ownerType = OwnerType.valueOfParam(OwnerType.APPLICATION.toString());
		System.out.println(ownerType.getId());

	}

}
