package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;
import java.util.List;

/**
 * A named feed source and the social network code names it reads from.
 */
public class FeedSourceDto implements Serializable {

	private String name;
	private List<String> socialNetworks;

	public FeedSourceDto(String name, List<String> socialNetworks) {
		this.name = name;
		this.socialNetworks = socialNetworks;
	}

}
