package com.mellano.fuse.autodiscovery;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;

/**
 * A social connection of a contact, as ContactSocialConnectionsRepository links it to contact
 * identifiers.
 */
public class ContactSocialConnection extends SocialConnection
{
	private static final long serialVersionUID = 1L;

	protected ContactSocialConnection(SocialNetworkType socialNetworkType, String socialNetworkIdentifier)
	{
		super(socialNetworkType, socialNetworkIdentifier);
	}
}
