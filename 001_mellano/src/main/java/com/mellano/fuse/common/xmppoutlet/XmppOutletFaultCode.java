/*
 * Defines the XMPP outlet fault codes. Each constant turns its number into a code string with the
 * "XMO-" prefix and pairs it with a description. getKey builds a lookup key from the enum's simple
 * class name and the constant name.
 */
package com.mellano.fuse.common.xmppoutlet;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum XmppOutletFaultCode implements IFaultCode
{
	GeneralError(777001, "General error"),
	IllegalArgumentValue(777002, "Invalid input data value"),
	XmppconnectionFailure(777003, "XMPP connection failure"),
	ConnectionParamsNotInitialized(777004, "XMPP Connection Parameters were not initialized"),
	LoggerNotInitialized(777005, "XMPP Connection Logger was not initialized");

    private final String description;
    private final String code;

    private XmppOutletFaultCode(final int code, final String description)
    {
        // XmppconnectionFailure stores "XMO-777003". No code in this file checks that the numbers
        // are unique.
        this.code = "XMO-" + code;
        this.description = description;
    }

    @Override
    public final String getDescription()
    {
        return description;
    }

    @Override
    public final String getCode()
    {
        return code;
    }

    @Override
    public String getKey()
    {
        // LoggerNotInitialized yields "XmppOutletFaultCode.LoggerNotInitialized".
        return getClass().getSimpleName() + "." + name();
    }


}
