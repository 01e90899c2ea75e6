/*
 * Request for a social-network call that adds a contacts rule. It carries a session id and rule
 * information, and OVal constraints mark both fields as required. toMap turns the request into
 * call parameters.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.dto.RuleInformation;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class AddContactsRuleRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;

    @NotEmpty
    @NotNull
    private RuleInformation ruleInformation;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        return map;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public RuleInformation getRuleInformation() {
        return this.ruleInformation;
    }

    public void setRuleInformation(RuleInformation ruleInformation) {
        this.ruleInformation = ruleInformation;
    }

    /**
     * Prints both fields, so the rule information shows up in logs even though toMap does not send
     * it.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AddContactsRuleRequest [sessionId=");
        builder.append(this.sessionId);
        builder.append(", ruleInformation=");
        builder.append(this.ruleInformation);
        builder.append("]");
        return builder.toString();
    }
}
