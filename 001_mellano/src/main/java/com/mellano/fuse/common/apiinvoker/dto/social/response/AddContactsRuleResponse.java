/*
 * Holds the rule id returned when a contacts rule is added. It also keeps the shared response
 * fields, and Jackson skips unknown JSON properties.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddContactsRuleResponse extends BasicRestSocialNetworksResponse {
    private String ruleId;

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleId() {
        return ruleId;
    }
    
    @Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AddContactsRuleResponse [ruleId=");
		builder.append(ruleId);
		// The parent's text follows the id with no separator, e.g.
		// ruleId=r1BasicRestSocialNetworksResponse [...].
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
    
}
