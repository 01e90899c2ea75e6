/*
 * Catalogue of fault codes for this module; each constant pairs a short numeric code with a
 * description and implements IFaultCode. The constructor prefixes every code with UDB-. getKey
 * builds the lookup key that UUDBException passes to MessageManager, so the constant name matters
 * for messages. It also matters for JAXB, which binds these constants by name because no
 * XmlEnumValue is given.
 */
package com.mellano.hub.common.uudb.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "UUDBFaultCode")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlEnum(String.class)
public enum UUDBFaultCode implements IFaultCode {
  // generic
  GeneralError("0001", "General error"), 
  /**
   * Codes are not in numeric order and groups interleave; for example 1010 and 0005 sit side by
   * side, so check the whole list before picking a code for a new constant.
   */
  IllegalArgumentValue("0002", "Illegal argument value"), 
  EntityAlreadyExists("0003", "Entity already exists"),
  UserAlreadyExists("5003", "UserAlreadyExists"),
  PartnerAlreadyExists("5004", "PartnerAlreadyExists"),
  AssignedOfferAlreadyExists("5015", "AssignedOfferAlreadyExists"),
  BusinessNumberAlreadyExists("5016", "BusinessNumberAlreadyExists"),
  DuplicateUserDisplayName("5017", "DuplicateUserDisplayName"),
  EntityNotFound("1010","Entity not found"), 
  IdentifierNotFound("0005", "User identifier does not exists"), 
  PermissionNotFound("0006", "Permission does not Exists"), 
  UserNotFound("1006", "User not found"),
  RoleNotFound("1007", "Role not found"),
  PartnerNotFound("5007", "partner not found"),
  AgreementNotFound("5011", "agreement not found"),
  AccountNotFound("5013", "Account not found"),
  AssignedServiceCollectionNotFound("5020", "AssignedServiceCollectionNotFound"),
  AssignedServiceCollectionPackageNotFound("5021", "AssignedServiceCollectionPackageNotFound"),
  ContactPersonNotFound("5050", "ContactPersonNotFound"),
  SecretNotFound("5052", "SecretNotFound"),
  TenantNotFound("5053", "TenantNotFound"),
  ContactNotFound("5054", "ContactNotFound"),
  SourceOfFundsNotFound("5055", "SourceOfFundsNotFound"),
  MissingIdentifier("0007", "Missing identifier"), 
  GroupNotFound("1011", "Group not found"), 
  /**
   * Code 1015 is also used by UserNotOwnAnySna, so getCode alone cannot tell the two apart, while
   * name() and getKey can.
   */
  SnasListMismatch("1015", "At least one SNA is not equal to the others"),
  UserNotOwnAnySna("1015", "none of the input SNAs is owned by the user"),
  ServiceNotFound("1016","Service not found"), 
  IdentifierInvalid("0008", "identifier invalid"), 
  SecretInvalid("0009", "secret invalid"), 
  ParameterInvalid("0010", "parameter invalid"), 
  UserInvalid("0011", "user invalid"),  
  RoleInvalid("0014", "invalid Role"),
  RoleCreatorTypeInvalid("1023","Specified role creator type is invalid"),
  AgreementCreatorTypeInvalid("1024","Specified agreement creator type is invalid"),
  AccountInvalid("5028", "AccountInvalid"),
  AgreementInvalid("5029", "AgreementInvalid"),
  AssignedOfferInvalid("5031", "AssignedOfferInvalid"),
  AssignedOfferPackageInvalid("5032","AssignedOfferPackageInvalid"),
  AuthorizedSubscriberInvalid("5040", "AuthorizedSubscriberInvalid"),
  ContactInvalid("5033", "ContactInvalid" ),
  PartnerInvalid("5034","PartnerInvalid"),
  AddressInvalid("5036","AddressInvalid"),
  ContactPersonInvalid("5048","ContactPersonInvalid"),
  BankAccountInvalid("5030","BankAccountInvalid"),
  SourceOfFundsInvalid("5038","SourceOfFundsInvalid"),
  MarkedSubscriptionInvalid("5039","MarkedSubscriptionInvalid"),
  DuplicateContact("5041","DuplicateContact"),
  ReadingKeyError("0012", "Could not read resource"), 

  /**
   * The lowercase first letter carries into getKey as UUDBFaultCode.encryptionError, so a message
   * entry must match that exact case.
   */
  encryptionError("0013", "Encryption error"), 
  FailedToEncrypt("1017","Failed To Encrypt"), 
  PolicyManagerError("5010","PolicyManagerError"),
  UserIdDoesNotMatch("5051","UserIdDoesNotMatch"),
  CannotCreatePAUser("5059","CannotCreatePAUser"),
  CannotUpdatePAUser("5060","CannotUpdatePAUser"),
  
  CannotUpdateState("5056","CannotUpdateState"),
  UserAlreadyActivated("5057","UserAlreadyActivated"),
  CannotUpdateSourceOfFundsStatus("5058","CannotUpdateSourceOfFundsStatus"),
  SecretExpired("0004","Secret Expired"),  

  // authentication errors
  WrongTimeStampFormat("1012", "Wrong Timestamp Format"),
  /**
   * Authentication codes sit in the 1002 to 1014 range, which they share with generic codes such
   * as 1006 and 1010.
   */
  OutOfDateTimeStamp("1013", "Out of date timestamp"), 
  SignatureNotAuthenticated("1014", "Signature not authenticated"),
  LOBDoesNotMatch("1002", "LOB doesn't match to access key"),
  AuthenticationError("1003","AuthenticationError"),
  
  //User File Errors
  FailedToResizePicture("6000", "FailedToResizePicture"), 
  UserFileInvalid("6001", "User file invalid"),
  FailedToStoreFile("6002", "Failed to store file"),
  FailedToDeleteFile("6003","Failed to delete file"), 
  UserFileNotFound("6004", "UserFileNotFound"),
  UserFileAlreadyExixts("6005","UserFileAlreadyExixts"),
  TenantDoesNotMatch("7000","Tenant does not match"),
  AgreementTypeDoesNotMatch("7001", "AgreementTypeDoesNotMatch"),
  /**
   * No comma follows this entry; the separator opens the next line, so a constant added directly
   * after this one must start with its own comma.
   */
  SecretKeyDoesNotMatch("7002", "SecretKeyDoesNotMatch")
  
  //subscriber
  ,SubscriptionNotFound("8000","SubscriptionNotFound"),
  SubscriptionInvalid("8001","SubscriptionInvalid"),
  FailedToRestoreSubscription("8002","FailedToRestoreSubscription"),
  FailedToRenewSubscription("8003","FailedToRenewSubscription"),
  FailedToGetSubscriptionByDate("8004","FailedToGetSubscriptionByDate"),
  FailedToStopSubscription("8005","FailedToStopSubscription"),
  FailedToRefundSubscription("8010","FailedToRefundSubscription"),
  NotSupportedOperator("8006","NotSupportedOperator"),
  InvalidSubscribersSearchCriteria("8007","InvalidSubscribersSearchCriteria"),
  InvalidSubscribersFilterCriteria("8008","InvalidSubscribersFilterCriteria"),
  NotSearchableField("8009","NotSearchableField"),
  NotSortableField("8011","NotSortableField");

  private final String description;
  private final String code;

  /**
   * Stores the code with the UDB- prefix, so GeneralError reports UDB-0001 from getCode, while the
   * description is kept as given.
   */
  private UUDBFaultCode(String code, String description) {
    this.code = "UDB-" + code;
    this.description = description;
  }

  /**
   * Final, like getCode, so a constant body cannot override either method.
   */
  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final String getCode() {
    return code;
  }
  
  /**
   * Yields the simple class name, a dot and the constant name, e.g. UUDBFaultCode.SecretNotFound.
   * If any constant got its own body, getClass() would return an anonymous subclass with an empty
   * simple name, and the key would lose its prefix.
   */
  @Override
  public String getKey() {
	  return getClass().getSimpleName() + "." + name();
  }
}
