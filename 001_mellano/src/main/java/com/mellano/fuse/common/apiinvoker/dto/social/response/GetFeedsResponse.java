/*
 * Social-networks response whose payload is typed as FeedsPayload. It adds only toString.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetFeedsResponse extends BasicRestSocialNetworksResponse<FeedsPayload> {

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetFeedsResponse [");
		builder.append(super.toString());
		// Closes with the class name repeated, e.g. GetFeedsResponse [...GetFeedsResponse ].
		builder.append("GetFeedsResponse ]");
		return builder.toString();
	}
}
