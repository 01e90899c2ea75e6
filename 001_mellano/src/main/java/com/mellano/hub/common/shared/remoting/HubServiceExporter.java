/*
 * Adds nothing to the header-propagating HttpInvokerServiceExporter it extends.
 */
package com.mellano.hub.common.shared.remoting;

public class HubServiceExporter extends HttpInvokerServiceExporter
{

}
