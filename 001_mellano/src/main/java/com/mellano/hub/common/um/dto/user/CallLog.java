package com.mellano.hub.common.um.dto.user;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Index;
import com.google.code.morphia.annotations.Indexed;
import com.google.code.morphia.annotations.Indexes;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Entity bean CallLog
 */
@Document
@CompoundIndexes({ @CompoundIndex(unique = false, name = "userId_callInitTime", def = "{'userId': 1, 'callInitTime': 1}") })
@Entity("callLog")
@Indexes({ @Index(unique = false, name = "userId_callInitTime", value = "userId, callInitTime") })
public class CallLog implements Serializable {

    // Keep fixed so serialized instances stay readable across builds.
    private static final long serialVersionUID = -6479760741477969384L;

    // Both Morphia and Spring Data annotations are present so either mapper builds the same index;
    // keep their names identical, and match the class-level compound index.
    @Indexed(unique = false, name = "userId")
    @org.springframework.data.mongodb.core.index.Indexed(unique=false, name = "userId")
    private String userId;
    private String callId;
    @Indexed(unique = false, name = "callInitTime")
    @org.springframework.data.mongodb.core.index.Indexed(unique=false, name = "callInitTime")
    private long callInitTime;
    // Primitive long, so an unset duration is 0, not absent.
    private long duration;
    private CallLogParticipant source;
    // Indexing a list makes a multikey index with one entry per participant; a query on whole
    // participant objects must match every field exactly.
    @Indexed(unique = false, name = "participants")
    @org.springframework.data.mongodb.core.index.Indexed(unique=false, name = "participants")
    private List<CallLogParticipant> participants;
    @Indexed(unique = false, name = "groupId")
    @org.springframework.data.mongodb.core.index.Indexed(unique=false, name = "groupId")
    private String groupId;
    // Enums are stored by constant name; renaming a constant leaves stored documents unreadable as
    // that value.
    private VoIPType voipType;
    @Indexed(unique = false, name = "deviceId")
    @org.springframework.data.mongodb.core.index.Indexed(unique=false, name = "deviceId")
    private String deviceId;
    private CallLogEventType eventType;
    // Kept as given; the Date object is not copied.
    private Date received;

    /**
     * Describes call log event types
     */
    public enum CallLogEventType {
        /**
         * Stored by constant name; renaming one breaks matching against stored records.
         */
        OUTGOING_CALL,
        INCOMING_CALL,
        MISSED_CALL
    }

    /**
     * Describes VoIP type of call
     */
    public enum VoIPType {
        /**
         * Stored by constant name; renaming one breaks matching against stored records.
         */
        VOICE,
        VIDEO
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Includes every participant's toString, so phone numbers and emails reach any log this is
        // written to.
        builder.append("CallLog [userId=")
                .append(userId)
                .append(", callId=")
                .append(callId)
                .append(", callInitTime=")
                .append(callInitTime)
                .append(", duration=")
                .append(duration)
                .append(", source=")
                .append(source)
                .append(", participants=")
                .append(participants)
                .append(", groupId=")
                .append(groupId)
                .append(", voipType=")
                .append(voipType)
                .append(", deviceId=")
                .append(deviceId)
                .append(", eventType=")
                .append(eventType)
                .append(", received=")
                .append(received).append("]");
        return builder.toString();
    }

    /**
     * Reflects CallLog participants.
     */
    public static class CallLogParticipant implements Serializable {

        /**
         * Serial version UID
         */
        private static final long serialVersionUID = 2644442907977098730L;

        /**
         * fuse contact ID
         */
        private String contactId;

        /**
         * fuse ID
         */
        private String userId;

        /**
         * phone number
         */
        private String msisdn;

        /**
         * email address
         */
        private String email;

        /**
         * ssoId
         */
        private String ssoId;

        /**
         * @return the contactId
         */
        public String getContactId() {
            return contactId;
        }

        /**
         * @param contactId
         *            the contactId to set
         */
        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints msisdn and email as they are, so logs holding this carry contact details.
            builder.append("CallLogParticipant [contactId=")
                    .append(contactId)
                    .append(", userId=")
                    .append(userId)
                    .append(", msisdn=")
                    .append(msisdn)
                    .append(", email=")
                    .append(email)
                    .append(", ssoId=")
                    .append(ssoId)
                    .append("]");
            return builder.toString();
        }

        /**
         * @return the userId
         */
        public String getUserId() {
            return userId;
        }

        /**
         * @param userId
         *            the userId to set
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * @return the msisdn
         */
        public String getMsisdn() {
            return msisdn;
        }

        /**
         * @param msisdn
         *            the msisdn to set
         */
        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        /**
         * @return the email
         */
        public String getEmail() {
            return email;
        }

        /**
         * @param email
         *            the email to set
         */
        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * @return the ssoId
         */
        public String getSsoId() {
            return ssoId;
        }

        /**
         * @param ssoId
         *            the ssoId to set
         */
        public void setSsoId(String ssoId) {
            this.ssoId = ssoId;
        }

    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the callId
     */
    public String getCallId() {
        return callId;
    }

    /**
     * @param callId
     *            the callId to set
     */
    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * @return the callInitTime
     */
    public long getCallInitTime() {
        // 0 when never set, since the field is a primitive.
        return callInitTime;
    }

    /**
     * @param callInitTime
     *            the callInitTime to set
     */
    public void setCallInitTime(long callInitTime) {
        this.callInitTime = callInitTime;
    }

    /**
     * @return the duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * @param duration
     *            the duration to set
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * @return the source
     */
    public CallLogParticipant getSource() {
        return source;
    }

    /**
     * @param source
     *            the source to set
     */
    public void setSource(CallLogParticipant source) {
        this.source = source;
    }

    /**
     * @return the participants
     */
    public List<CallLogParticipant> getParticipants() {
        // Returns the stored list itself; changes by callers show in this object and in what gets
        // persisted.
        return participants;
    }

    /**
     * @param participants
     *            the participants to set
     */
    public void setParticipants(List<CallLogParticipant> participants) {
        // Keeps the caller's list, not a copy; null is accepted.
        this.participants = participants;
    }

    /**
     * @return the groupId
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @param groupId
     *            the groupId to set
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * @return the voipType
     */
    public VoIPType getVoipType() {
        return voipType;
    }

    /**
     * @param voipType
     *            the voipType to set
     */
    public void setVoipType(VoIPType voipType) {
        this.voipType = voipType;
    }

    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return the eventType
     */
    public CallLogEventType getEventType() {
        return eventType;
    }

    /**
     * @param eventType
     *            the eventType to set
     */
    public void setEventType(CallLogEventType eventType) {
        this.eventType = eventType;
    }

    /**
     * @return the received
     */
    public Date getReceived() {
        return received;
    }

    /**
     * @param received the received to set
     */
    public void setReceived(Date received) {
        this.received = received;
    }

}
