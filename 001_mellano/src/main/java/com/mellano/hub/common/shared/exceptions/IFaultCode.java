/*
 * Contract for fault codes: each one gives a code, a description and a lookup key. Because it is
 * Serializable, a code can travel inside a serialized HubException. The interface also holds
 * shared constants: a separator and short prefixes, four of which are paired with integer start
 * values.
 */
package com.mellano.hub.common.shared.exceptions;

import java.io.Serializable;

public interface IFaultCode extends Serializable{
    
    public static final String SEPARATOR = "-";

    /**
     * Constant names do not always match their values (CM holds "CFM" and RM holds "RSK"), so
     * compare by value rather than by name.
     */
    public static final String RAI = "RAI";
    public static final String CM = "CFM";
    public static final String IDM = "IDM";
    public static final String PDM = "PDM";
    public static final String FND = "FND";
    public static final String PLM = "PLM";
    public static final String EVP = "EVP";
    public static final String SBM = "SBM";
    public static final String AGW = "AGW";
    public static final String APP = "APP";
    public static final String API = "API";
    public static final String SET = "SET";
    public static final String PMT = "PMT";
    public static final String UUDB = "UDB";
    public static final String UM = "UM";
    public static final String WEB = "WEB";
    public static final String EL = "ELM";
    public static final String MSGW = "MGW";
    public static final String RM = "RSK";
    public static final String RE = "RE";
    public static final String ADV = "ADV";
    public static final String SSO = "SSO";
    public static final String XMO = "XMO";
    /**
     * The paired start values rise by 1000 per prefix: 777000, 778000, 779000, 780000.
     */
    public static final int XMO_START_RANGE = 777000;
    public static final String XMG = "XMG";
    public static final int XMG_START_RANGE = 778000;
    public static final String CHTM = "CHTM";
    public static final int CHTM_START_RANGE = 779000;
    public static final String CAL = "CAL";
    public static final int CAL_START_RANGE = 780000;

    public String getDescription();

    public String getCode();
    
    public String getKey();
}
