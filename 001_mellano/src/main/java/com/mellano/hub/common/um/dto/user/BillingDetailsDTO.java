package com.mellano.hub.common.um.dto.user;

import com.mellano.fuse.communication.exchangedata.MyProfileDataDefinition;
import com.mellano.hub.common.um.util.BillingTransactionType;

import java.io.Serializable;
import java.util.Date;

/**
 * The class representing user class of service details
 */
public class BillingDetailsDTO implements Serializable {

    /**
     * Keep fixed so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 4596352780320671220L;
    /**
     * Fuse id
     */
    private String fuseID;

    /**
     * MSSO id
     */
    private String mssoID;

    /**
     * The class of service start date
     */
    private Date classOfServiceStartingDate;

    /**
     * The class of service expiration date
     */
    private Date classOfServiceExpires;

    /** Transaction type. */
    private BillingTransactionType billingTransactionType;

    /** Amount reported by client. */
    private String clientAmount;

    /** Amount from db. */
    private String dbAmount;

    /** Service Level */
    private MyProfileDataDefinition.MyProfile.ServiceLevel serviceLevel;

    /** Class of service starting time. */
    private Long cosStartingTime;

    /** User service level expiration time. */
    private Long userServiceLevelExpirationTime;

    /**
     * Provide string description
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields print in a different order than declared. serviceLevel goes through name() with a
        // null guard, so a missing level prints "null"; other fields print via their toString.
        // fuseID prints under the label "fuseId".
        builder.append("BillingDetailsDTO [fuseId=")
                .append(fuseID)
                .append(", classOfServiceStartingDate=")
                .append(classOfServiceStartingDate)
                .append(", classOfServiceExpires=")
                .append(classOfServiceExpires)
                .append(", billingTransactionType=")
                .append(billingTransactionType)
                .append(", mssoID=")
                .append(mssoID)
                .append(", clientAmount=")
                .append(clientAmount)
                .append(", dbAmount=")
                .append(dbAmount)
                .append(", serviceLevel=")
                .append(serviceLevel == null ? null : serviceLevel.name())
                .append(", cosStartingTime=")
                .append(cosStartingTime)
                .append(", userServiceLevelExpirationTime=")
                .append(userServiceLevelExpirationTime).append("]");
        return builder.toString();
    }

    /**
     * Getter
     * 
     * @return the fuseId
     */
    public String getFuseID() {
        // Bean introspection reads this as property "fuseID", same as the field, so mappers
        // working by property or by field agree.
        return fuseID;
    }

    /**
     * Setter
     * 
     * @param fuseId
     *            the fuseId to be set
     */
    public void setFuseID(String fuseId) {
        this.fuseID = fuseId;
    }

    /**
     * Getter
     * 
     * @return the mssoId
     */
    public String getMssoID() {
        return mssoID;
    }

    /**
     * Setter
     * 
     * @param mssoId
     *            the mssoId to be set
     */
    public void setMssoID(String mssoId) {
        this.mssoID = mssoId;
    }

    /**
     * Getter
     * 
     * @return the classOfServiceStartingDate
     */
    public Date getClassOfServiceStartingDate() {
        // Returns the stored Date itself; callers mutating it change this object.
        return classOfServiceStartingDate;
    }

    /**
     * Setter
     * 
     * @param classOfServiceStartingDate
     *            the classOfServiceStartingDate to be set
     */
    public void setClassOfServiceStartingDate(Date classOfServiceStartingDate) {
        // Keeps the caller's Date; nothing here keeps it in step with cosStartingTime.
        this.classOfServiceStartingDate = classOfServiceStartingDate;
    }

    /**
     * Getter
     * 
     * @return the classOfServiceExpires
     */
    public Date getClassOfServiceExpires() {
        return classOfServiceExpires;
    }

    /**
     * Setter
     * 
     * @param classOfServiceExpires
     *            the classOfServiceExpires to be set
     */
    public void setClassOfServiceExpires(Date classOfServiceExpires) {
        this.classOfServiceExpires = classOfServiceExpires;
    }

    /**
     * Getter for billingTransactionType
     * 
     * @return the billingTransactionType
     */
    public BillingTransactionType getBillingTransactionType() {
        return billingTransactionType;
    }

    /**
     * Setter for billingTransactionType
     * 
     * @param billingTransactionType
     *            the billingTransactionType to set
     */
    public void setBillingTransactionType(BillingTransactionType billingTransactionType) {
        this.billingTransactionType = billingTransactionType;
    }

    /**
     * Getter for clientAmount
     * 
     * @return the clientAmount
     */
    public String getClientAmount() {
        return clientAmount;
    }

    /**
     * Setter for clientAmount
     * 
     * @param clientAmount
     *            the clientAmount to set
     */
    public void setClientAmount(String clientAmount) {
        // Kept as text, so this class does no parsing or rounding; compare with dbAmount as
        // strings or parse both the same way.
        this.clientAmount = clientAmount;
    }

    /**
     * Getter for dbAmount
     * 
     * @return the dbAmount
     */
    public String getDbAmount() {
        return dbAmount;
    }

    /**
     * Setter for dbAmount
     * 
     * @param dbAmount
     *            the dbAmount to set
     */
    public void setDbAmount(String dbAmount) {
        this.dbAmount = dbAmount;
    }

    /**
     * Getter for serviceLevel
     * 
     * @return the serviceLevel
     */
    public MyProfileDataDefinition.MyProfile.ServiceLevel getServiceLevel() {
        return serviceLevel;
    }

    /**
     * Setter for serviceLevel
     * 
     * @param serviceLevel
     *            the serviceLevel to set
     */
    public void setServiceLevel(MyProfileDataDefinition.MyProfile.ServiceLevel serviceLevel) {
        // Nullable; toString handles null here explicitly.
        this.serviceLevel = serviceLevel;
    }

    /**
     * Getter for cosStartingTime
     * 
     * @return the cosStartingTime
     */
    public Long getCosStartingTime() {
        return cosStartingTime;
    }

    /**
     * Setter for cosStartingTime
     * 
     * @param cosStartingTime
     *            the cosStartingTime to set
     */
    public void setCosStartingTime(Long cosStartingTime) {
        // Boxed Long, so null means not set; nothing ties it to classOfServiceStartingDate.
        this.cosStartingTime = cosStartingTime;
    }

    /**
     * Getter for userServiceLevelExpirationTime
     * 
     * @return the userServiceLevelExpirationTime
     */
    public Long getUserServiceLevelExpirationTime() {
        return userServiceLevelExpirationTime;
    }

    /**
     * Setter for userServiceLevelExpirationTime
     * 
     * @param userServiceLevelExpirationTime
     *            the userServiceLevelExpirationTime to set
     */
    public void setUserServiceLevelExpirationTime(Long userServiceLevelExpirationTime) {
        // Boxed Long, so null means not set; nothing ties it to classOfServiceExpires.
        this.userServiceLevelExpirationTime = userServiceLevelExpirationTime;
    }


}
