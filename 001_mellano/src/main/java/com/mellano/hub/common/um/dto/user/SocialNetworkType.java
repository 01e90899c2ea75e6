/*
 * Maps each network or calendar source to a code name and an optional ServiceCode, with static
 * lookups back from code name, from ServiceCode, or from the ServiceCode index as a string. The
 * static block fills three HashMaps once all constants exist; after that the lookup methods only
 * read them.
 */
package com.mellano.hub.common.um.dto.user;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

public enum SocialNetworkType {
    FUSE_NETWORK("FUSE",ServiceCode.FUSE),
    NATIVE_DEVICE("DEVICE",null),
    FACEBOOK_NETWORK("FACEBOOK",ServiceCode.FacebookChat),
    TWITTER_NETWORK("TWITTER",ServiceCode.Twitter),
    LINKEDIN_NETWORK("LINKEDIN",ServiceCode.LinkedIn),
    MSN_NETWORK("MSN",ServiceCode.MSN),
    GTALK_NETWORK("GTALK",ServiceCode.GoogleTalk),
    AOL_NETWORK("AOL",ServiceCode.AOL),
    MY_SPACE_NETWORK("MY_SPACE",ServiceCode.MySpace),
    MERGE_WITH_FUSE_ID("MERGE_WITH_FUSE",null),
	PHONE("PHONE",null),
	EMAIL("EMAIL",null),
	
	
	//Calendar support
	CAL_GOOGLE("CAL_GOOGLE", ServiceCode.CalGoogle),
	CAL_EXCHANGE("CAL_EXCHANGE", ServiceCode.CalExchange),
	CAL_ICLOUD("CAL_ICLOUD", ServiceCode.CalICloude),
	NATIVE("NATIVE", ServiceCode.Native);


    private String codeName;
    private ServiceCode sc;

    
    private SocialNetworkType(String codeName_, ServiceCode sc) {
        this.codeName = codeName_;
        this.sc = sc;
    }

    public String getSocialNetworkCodeName() {
        return this.codeName;
    }

	/**
	 * These map declarations must stay above the static block, because static initializers run in
	 * textual order and the block would otherwise find the maps null.
	 */
	private static Map<String, SocialNetworkType> codeNameMap = Maps.newHashMap();
    private static Map<ServiceCode,SocialNetworkType> serviceCodeMap = Maps.newHashMap();
    private static Map<String,SocialNetworkType> serviceCodeIndexMap = Maps.newHashMap();

	
	static {
        for (SocialNetworkType socialNetworkType : SocialNetworkType.values()) {
            codeNameMap.put (socialNetworkType.getSocialNetworkCodeName(), socialNetworkType);
            // Constants with a null ServiceCode, such as PHONE or EMAIL, are indexed only by code
            // name, so the service-code lookups never return them.
            if (socialNetworkType.getServiceCode()!=null){
            	serviceCodeMap.put(socialNetworkType.getServiceCode(), socialNetworkType);
            	// The key is the index rendered as text, e.g. an index of 5 is stored under "5",
            	// so callers must pass that exact decimal string.
            	serviceCodeIndexMap.put(String.valueOf(socialNetworkType.getServiceCode().getIndex()),socialNetworkType);
            }
        }
    }
	
    /**
     * Initializes Type by codeName
     * @param codeName - e.g. FACEBOOK
     * @return - Type instance associated with codeName
     */
    public static SocialNetworkType valueOfCodeName(String codeName) {
        // Unlike valueOf, an unknown or null code name yields null instead of throwing.
        return codeNameMap.get(codeName);
    }
    
    public static SocialNetworkType valueOfServiceCodeIndex(String serviceCodeIndex) {
        return serviceCodeIndexMap.get(serviceCodeIndex);
    }

    public static SocialNetworkType valueOfServiceCode(ServiceCode serviceCode) {
        return serviceCodeMap.get(serviceCode);
    }

    public ServiceCode getServiceCode() {
		return sc;
	}

}
