/*
 * Defines the fault codes for the XMPP gateway plugin. Each constant holds a code string, made by
 * putting "XMG-" before its number, together with a description, and is exposed through the
 * IFaultCode accessors.
 */
package com.mellano.fuse.common.xmppoutlet;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum XmppGatewayPluginFaultCode implements IFaultCode
{
        GeneralError(778001, "General error"),
        IllegalArgumentValue(778002, "Invalid input data value");

    private final String description;
    private final String code;

    private XmppGatewayPluginFaultCode(final int code, final String description)
    {
        // The number is stored only as text, so GeneralError holds "XMG-778001".
        this.code = "XMG-" + code;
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
        // Gives, for example, "XmppGatewayPluginFaultCode.IllegalArgumentValue", because the
        // constants have no bodies of their own.
        return getClass().getSimpleName() + "." + name();
    }


}
