/*
 * Enumerates user-management fault codes, each pairing a numeric string with a description, and
 * exposes them through IFaultCode. The constructor stores the code with a "UM-" prefix, so
 * GeneralError reports "UM-0001". getKey builds "UMFaultCode.GeneralError", the key UMException
 * passes to MessageManager to build its message. The JAXB annotations let the type appear in XML.
 * No constant carries @XmlEnumValue, so JAXB writes each by its constant name, and renaming a
 * constant changes both its XML form and its key.
 */
package com.mellano.fuse.common.um.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fault codes of the user management
 */
@XmlRootElement(name="UMFaultCode")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlEnum(String.class)
public enum UMFaultCode implements IFaultCode {

    //UM Common Faults
    GeneralError                                            ("0001", "General error"),
    /**
     * Groups are marked by comments only: this common group mixes codes from the 0xxx, 1xxx and
     * 5xxx series. Each number in the list is used once, so a new constant needs a number not yet
     * taken.
     */
    IllegalArgumentValue                                    ("0002", "Illegal argument value"), 
    EntityAlreadyExists                                     ("0003", "Entity already exists"),
    /**
     * From here on several descriptions just repeat the constant name, and getDescription returns
     * them as written.
     */
    UserAlreadyExists                                       ("5003", "UserAlreadyExists"),
    PartnerAlreadyExists                                    ("5004", "PartnerAlreadyExists"),
    AssignedOfferAlreadyExists                              ("5015", "AssignedOfferAlreadyExists"),
    BusinessNumberAlreadyExists                             ("5016", "BusinessNumberAlreadyExists"),
    DuplicateUserDisplayName                                ("5017", "DuplicateUserDisplayName"),
    EntityNotFound                                          ("1010", "Entity not found"),
    IdentifierNotFound                                      ("0005", "User identifier does not exists"),
    PermissionNotFound                                      ("0006", "Permission does not Exists"),
    UserNotFound                                            ("1006", "User not found"),
    RoleNotFound                                            ("1007", "Role not found"),

    PartnerNotFound                                         ("5007","partner not found"),
    AgreementNotFound                                       ("5011", "agreement not found"),
    AccountNotFound                                         ("5013", "Account not found"),
    AssignedServiceCollectionNotFound                       ("5020", "AssignedServiceCollectionNotFound"),
    AssignedServiceCollectionPackageNotFound                ("5021", "AssignedServiceCollectionPackageNotFound"),
    ContactPersonNotFound                                   ("5050", "ContactPersonNotFound"),
    SecretNotFound                                          ("5052", "SecretNotFound"),
    TenantNotFound                                          ("5053", "TenantNotFound"),
    ContactNotFound                                         ("5054", "ContactNotFound"),
    SourceOfFundsNotFound                                   ("5055", "SourceOfFundsNotFound"),
    MissingIdentifier                                       ("0007", "Missing identifier"),
    IdentifierInvalid                                       ("0008", "identifier invalid"),
    SecretInvalid                                           ("0009", "secret invalid"),
    ParameterInvalid                                        ("0010", "parameter invalid"),
    UserInvalid                                             ("0011", "user invalid"),
    
    RoleInvalid                                             ("0014", "invalid Role"),
    RoleCreatorTypeInvalid                                  ("1023", "Specified role creator type is invalid"),
    AgreementCreatorTypeInvalid                             ("1024", "Specified agreement creator type is invalid"),
    AccountInvalid                                          ("5028", "AccountInvalid"),
    AgreementInvalid                                        ("5029", "AgreementInvalid"),
    AssignedOfferInvalid                                    ("5031", "AssignedOfferInvalid"),
    AssignedOfferPackageInvalid                             ("5032", "AssignedOfferPackageInvalid"),
    AuthorizedSubscriberInvalid                             ("5040", "AuthorizedSubscriberInvalid"),
    ContactInvalid                                          ("5033", "ContactInvalid"),
    PartnerInvalid                                          ("5034", "PartnerInvalid"),
    AddressInvalid                                          ("5036", "AddressInvalid"),
    ContactPersonInvalid                                    ("5048", "ContactPersonInvalid"),
    BankAccountInvalid                                      ("5030", "BankAccountInvalid"),
    SourceOfFundsInvalid                                    ("5038", "SourceOfFundsInvalid"),
    MarkedSubscriptionInvalid                               ("5039", "MarkedSubscriptionInvalid"),
    
    DuplicateContact                                        ("5041", "DuplicateContact"),
    ReadingKeyError                                         ("0012", "Could not read resource"),
    encryptionError                                         ("0013", "Encryption error"),
    FailedToEncrypt                                         ("1017", "Failed To Encrypt"),
    PolicyManagerError                                      ("5010", "PolicyManagerError"),
    UserIdDoesNotMatch                                      ("5051","UserIdDoesNotMatch"),
    CannotCreatePAUser                                      ("5059","CannotCreatePAUser"),
    CannotUpdatePAUser                                      ("5060","CannotUpdatePAUser"),
    CannotUpdateState                                       ("5056","CannotUpdateState"),
    UserAlreadyActivated                                    ("5057","UserAlreadyActivated"),
    CannotUpdateSourceOfFundsStatus                         ("5058","CannotUpdateSourceOfFundsStatus"),


    // Security Faults
    SecretExpired                                           ("0004", "Secret Expired"),
    WrongTimeStampFormat                                    ("1012", "Wrong Timestamp Format"),
    OutOfDateTimeStamp                                      ("1013", "Out of date timestamp"),
    SignatureNotAuthenticated                               ("1014", "Signature not authenticated"),
    LOBDoesNotMatch                                         ("1002", "LOB doesn't match to access key"),
    AuthenticationError                                     ("1003", "AuthenticationError"),
    
    //User File Faults - 6000 -> 6005
    FailedToResizePicture                                   ("6000", "FailedToResizePicture"),
    UserFileInvalid                                         ("6001", "User file invalid"),
    FailedToStoreFile                                       ("6002", "Failed to store file"),
    FailedToDeleteFile                                      ("6003", "Failed to delete file"),
    UserFileNotFound                                        ("6004", "UserFileNotFound"),
    /**
     * The key uses the constant name exactly as spelled, giving
     * "UMFaultCode.UserFileAlreadyExixts".
     */
    UserFileAlreadyExixts                                   ("6005", "UserFileAlreadyExixts"),
	
    // UserRegistration Faults - 7000 -> 7002
    TenantDoesNotMatch                                      ("7000", "Tenant does not match"),
    AgreementTypeDoesNotMatch                               ("7001", "AgreementTypeDoesNotMatch"),
    SecretKeyDoesNotMatch                                   ("7002", "SecretKeyDoesNotMatch"),
    
    //Subscription Faults - 8000 -> xxxx
    SubscriptionNotFound                                    ("8000", "SubscriptionNotFound"),
    SubscriptionInvalid                                     ("8001", "SubscriptionInvalid"),
    FailedToRestoreSubscription                             ("8002", "FailedToRestoreSubscription"),
    FailedToRenewSubscription                               ("8003", "FailedToRenewSubscription"),
    FailedToGetSubscriptionByDate                           ("8004", "FailedToGetSubscriptionByDate"),
    FailedToStopSubscription                                ("8005", "FailedToStopSubscription"),
    /**
     * Declaration order does not follow the numbers: 8010 comes before 8006 to 8009 and 8011, and
     * SecretExpired ("0004") follows the 5xxx codes. So ordinal() and compareTo say nothing about
     * code order.
     */
    FailedToRefundSubscription                              ("8010", "FailedToRefundSubscription"),
    
    NotSupportedOperator                                    ("8006", "NotSupportedOperator"),
    InvalidSubscribersSearchCriteria                        ("8007", "InvalidSubscribersSearchCriteria"),
    InvalidSubscribersFilterCriteria                        ("8008", "InvalidSubscribersFilterCriteria"),
    NotSearchableField                                      ("8009", "NotSearchableField"),
    /**
     * The semicolon closes the constant list; a new constant goes before it, with a comma added to
     * the one above.
     */
    NotSortableField                                        ("8011", "NotSortableField");

    
    /**
     * Both are set once in the constructor and never change; code holds the prefixed form, not the
     * bare number.
     */
    private final String description;
    private final String code;


    /**
     * The code arrives as a String so leading zeros survive, e.g. "0001"; GlobalSearchError
     * instead takes an int and yields codes like "RAI-1".
     */
    UMFaultCode(String code, String description)
    {
        // The prefix keeps these codes apart from other IFaultCode sets, turning "5003" into
        // "UM-5003".
        this.code = "UM-" + code;
        this.description = description;
    }

    /**
     * Provides access to the description of the fault code.
     * 
     * @return The description.
     */
    @Override
    public final String getDescription()
    {
        return description;
    }

    /**
     * Provides access to the code that identifies the fault.
     * 
     * @return The code.
     */
    @Override
    public final String getCode()
    {
        // Always the prefixed value, e.g. "UM-8011" for NotSortableField, so a caller comparing
        // codes must include "UM-".
        return code;
    }
    
    @Override
    public String getKey() {
        // No constant declares a body, so getClass() is UMFaultCode itself and the key reads like
        // "UMFaultCode.RoleNotFound". If a constant were given a body, getClass() would be an
        // anonymous subclass with an empty simple name, and the key would become ".RoleNotFound".
        return this.getClass().getSimpleName() + "." + this.name();
    }
}
