/*
 * Groups SSO customer entries under one group SSO id.
 */
package com.mellano.fuse.common.apiinvoker.dto.sso.response;

import java.util.List;

public class SSOInfoResponse{
	private String groupSSOId;
	/**
	 * Null until set. toString prints each entry through SSOCustomerInfo.toString, because
	 * List.toString calls toString on every element.
	 */
	private List<SSOCustomerInfo> ssoCustomerInfos;
	
	public String getGroupSSOId() {
		return groupSSOId;
	}
	public void setGroupSSOId(String groupSSOId) {
		this.groupSSOId = groupSSOId;
	}
	public List<SSOCustomerInfo> getSsoCustomerInfos() {
		return ssoCustomerInfos;
	}
	public void setSsoCustomerInfos(List<SSOCustomerInfo> ssoCustomerInfos) {
		this.ssoCustomerInfos = ssoCustomerInfos;
	}
	@Override
	public String toString() {
		return "SSOInfoResponse [groupSSOId=" + groupSSOId
				+ ", ssoCustomerInfos=" + ssoCustomerInfos + "]";
	}
}
