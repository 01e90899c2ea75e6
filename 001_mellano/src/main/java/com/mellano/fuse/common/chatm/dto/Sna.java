/*
 * Value type for a sna id plus SocialNetworkType, written as id, delimiter, code name; the string
 * constructor parses that form, toString rebuilds it, and equality and hashing both use that
 * string.
 */
package com.mellano.fuse.common.chatm.dto;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.io.Serializable;

public class Sna implements Serializable {
	/**
	 * Public, static and not final, read at call time by the parser and toString; the static
	 * getSnaId uses a literal '@' instead.
	 */
	public static char snaDelimiter = '@';
	private static final long serialVersionUID = 1L;
	SocialNetworkType snaType;
	String snaId;
	String displayName;
	
	public Sna() {		
	}
	
	public Sna(String snaString){
		
		// Splits at the last delimiter, so "a@b@c" gives id "a@b" and code name "c"; a result
		// below 1 (no delimiter, or one at index 0 leaving an empty id) throws
		// IllegalArgumentException.
		int lastIndexOf = snaString.lastIndexOf(snaDelimiter);
		if (lastIndexOf < 1)
			throw new IllegalArgumentException();
		
		this.snaId = snaString.substring(0, lastIndexOf);
		String codeName = snaString.substring(lastIndexOf+1);
		this.snaType = SocialNetworkType.valueOfCodeName(codeName);	
	}
	
	public Sna(String snaId, SocialNetworkType snaType) {		
		this.snaId = snaId;
		this.snaType = snaType;
	}

	public SocialNetworkType getSnaType() {
		return snaType;
	}

	public void setSnaType(SocialNetworkType snaType) {
		this.snaType = snaType;
	}

	public String getSnaId() {
		return snaId;
	}

	public void setSnaId(String snaId) {
		this.snaId = snaId;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Requires snaType to be set, since its code name is read here.
	 */
	@Override
	public String toString() {
		return snaId + snaDelimiter + snaType.getSocialNetworkCodeName();
	}
	
	@Override
	public int hashCode() {
		if(toString() == null){
			return 0;
		}
		return toString().hashCode();
	}
	
	/**
	 * Any object whose toString matches counts as equal, not just Sna instances.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == null){
			return false;
		}
		
		return toString().equals(obj.toString());
	}
	
	
	/**
	 * 
	 * @param socialNetworkAddress  
	 * 
	 * @param socialNetworkType 
	 * @return social network id  
	 * 
	 * @throws IllegalArgumentException 
	 */
	public static String getSnaId(String socialNetworkAddress, SocialNetworkType socialNetworkType) {
		// MSN_NETWORK addresses pass through whole; other types must contain '@' and yield the
		// text before the first '@'.
		String snaId = null;
		if (socialNetworkType.equals(SocialNetworkType.MSN_NETWORK)){
			snaId = socialNetworkAddress;
		}
		// Extract snaId from socialNetworkAddress
		else{
			String[] result = socialNetworkAddress.split("@");
			if ( result.length == 0 || socialNetworkAddress.indexOf('@') < 0){ 
				throw new IllegalArgumentException("socialNetworkAddress is invalid, it does not contain the @ charcter. input socialNetworkAddress [" + socialNetworkAddress + "]");
			}
			snaId = result[0];
			// For FACEBOOK_NETWORK one leading '-' is dropped: "-123@x" gives "123".
			if ( socialNetworkType.equals(SocialNetworkType.FACEBOOK_NETWORK) && snaId.startsWith("-")){
				snaId = snaId.substring(1);								
			}
		}
		return snaId;
	}
}
