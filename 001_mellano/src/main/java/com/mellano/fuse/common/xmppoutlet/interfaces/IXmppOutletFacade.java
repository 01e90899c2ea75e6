/*
 * Declares the single operation that hands an XmppOutletRequest to the outlet and returns its
 * XmppOutletResponse.
 */
package com.mellano.fuse.common.xmppoutlet.interfaces;

import com.mellano.fuse.common.xmppoutlet.dto.XmppOutletRequest;
import com.mellano.fuse.common.xmppoutlet.dto.XmppOutletResponse;

public interface IXmppOutletFacade {

	
	public abstract XmppOutletResponse sendFuseEvents(
			final XmppOutletRequest xmppOutletRequest);
}
