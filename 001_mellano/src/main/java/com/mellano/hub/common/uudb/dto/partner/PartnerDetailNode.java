/*
 * Tree node that pairs one PartnerDetail with a list of child nodes, so a partner hierarchy can be
 * walked recursively from a root. Unlike the neighbouring records, it is not Serializable. The
 * constructor and setter store the given list reference without copying or checking it, so a leaf
 * may hold null or an empty list, and code that walks the tree must handle both.
 */
package com.mellano.hub.common.uudb.dto.partner;

import java.util.List;

public class PartnerDetailNode {

	private PartnerDetail partnerDetail;
	private List<PartnerDetailNode> parnterDetailChildren;
	
	public PartnerDetailNode(PartnerDetail partnerDetail, List<PartnerDetailNode> parnterDetailChildren) {
		this.partnerDetail = partnerDetail;
		this.parnterDetailChildren = parnterDetailChildren;
	}

	public PartnerDetail getPartnerDetail() {
		return partnerDetail;
	}

	public void setPartnerDetail(PartnerDetail partnerDetail) {
		this.partnerDetail = partnerDetail;
	}

	public List<PartnerDetailNode> getParnterDetailChildren() {
		return parnterDetailChildren;
	}

	public void setParnterDetailChildren(List<PartnerDetailNode> parnterDetailChildren) {
		this.parnterDetailChildren = parnterDetailChildren;
	}
	
	
}
