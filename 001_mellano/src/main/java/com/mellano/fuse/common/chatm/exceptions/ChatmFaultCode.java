/*
 * Lists the chat-management error conditions as IFaultCode constants, each pairing a numeric code
 * with a readable description. The constructor turns the number into a prefixed string code.
 * getKey derives a lookup key from the enum's simple class name and the constant's name. Together
 * the accessors give the code, the text and the key for any constant.
 */
package com.mellano.fuse.common.chatm.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

/**
 * Class to define error codes of Chat Thread
 */
public enum ChatmFaultCode implements IFaultCode {
    GeneralError(779001, "General error"),
    IllegalArgumentValue(779002, "Invalid input data value"),
    EntityAlreadyExists(779003, "Entity already exists"),
    EntityNotFound(779004, "Entity not found"),
    EntityCannotCreated(779005, "Entity can not be created"),
    EntityCannotUpdated(779006, "Entity can not be updated"),
    MessageTooLong(779007, "Message is too long"),
    SenderNotInThread(779008,"Sender not in thread"),
    SocialNetworkTypeMismatch(779009, "The SocialNetworkType of at least one of the ChatParticipants SNA is not equal to others"),
    ChatParticipantsNumberLessThanTwo(779010,"Chat Participants number is less than two"),
    ChatParticipantsNumberMoreThanLimit(779011,"Chat Participants number is more than limit"),
    InvalidChatParticipantsNumberSpecificNetwork(779012,  "Invalid Chat participants number for specific social network"),
    SocialNetworkTypeInvalid(779013,"It's not allowed to initiate Chat on this Social Network Type"),
    DuplicatedChatParticipant(779014,"At least one of Chat Participants appears twice"),
    InvalidSocialNetworkAccount(779015,"SocialNetworkAccount is not valid"),
    MessageIsEmpty(779016, "Message body is empty"),
    NoNewChatParticipants(779017, "No New Chat Participants"), 
    ChatThreadNameTooLong(779018, "Chat thread name is too long"), 
    NonFuseNetwork(779019, "Chat thread must be Fuse Network chat"), 
    OneOnOneChatThread(779020, "Chat thread is one on one"), 
    ChatThreadIllegalParticipantAddition(779022, "Chat Thread illegal participant addition"),
    ChatThreadIllegalDeletion(779023, "Chat Thread illegal deletion"),
    NonRelevantForum(779024, "Non Relevant Forum or Empty Forum"),    
    ChatMessagesListIsEmpty(779025, "Chat Messages List is Empty");
    
    private final String description;
    /**
     * The code is held as text: the constructor stores the int with a "CHTM-" prefix, so 779004
     * becomes "CHTM-779004".
     */
    private final String code;

    private ChatmFaultCode(final int code, final String description) {
        this.code = "CHTM-" + code;
        this.description = description;
    }
    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getCode() {
        return code;
    }
    
    
    /**
     * For EntityNotFound this returns "ChatmFaultCode.EntityNotFound". The constants have no
     * bodies, so getClass() is the enum class itself and its simple name stays the same for every
     * constant.
     */
    @Override
    public String getKey() {
        return getClass().getSimpleName() + "." + name();
    }  
    
}
