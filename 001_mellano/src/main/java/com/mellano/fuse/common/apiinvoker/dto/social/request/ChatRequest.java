/*
 * Request for a chat action on a social service, naming the user, the action and, optionally, a
 * chat name and chat id. toMap flattens every field into one parameter map that the API invoker
 * sends.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.ChatAction;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class ChatRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;

    @NotEmpty
    @NotNull
    private ServiceCode serviceCode;
    /**
     * Optional Integer, put into the map as is, including null.
     */
    private Integer serviceInstance;

    @NotEmpty
    @NotNull
    private String userId;

    @NotEmpty
    @NotNull
    private ChatAction chatAction;
    /**
     * chatName and chatId are optional. Which of them a given chatAction needs is not checked
     * here, and both are always put into the map, null or not.
     */
    private String chatName;
    private String chatId;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("serviceCode", getServiceCode().getIndex());
        map.put("serviceInstance", getServiceInstance());
        map.put("userId", getUserId());
        map.put("chatAction", getChatAction().name());
        map.put("chatName", getChatName());
        map.put("chatId", getChatId());
        return map;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public ServiceCode getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(ServiceCode serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Integer getServiceInstance() {
        return serviceInstance;
    }

    public void setServiceInstance(Integer serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ChatAction getChatAction() {
        return chatAction;
    }

    public void setChatAction(ChatAction chatAction) {
        this.chatAction = chatAction;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Lists every field, so a logged request shows the optional chat name and id as well.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChatRequest [sessionId=");
        builder.append(sessionId);
        builder.append(", serviceCode=");
        builder.append(serviceCode);
        builder.append(", serviceInstance=");
        builder.append(serviceInstance);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", chatAction=");
        builder.append(chatAction);
        builder.append(", chatName=");
        builder.append(chatName);
        builder.append(", chatId=");
        builder.append(chatId);
        builder.append("]");
        return builder.toString();
    }

}
