/*
 * Carries the inputs for adding an identifier to the user named by userId: the identifier, a
 * secret, a notification method and an activation flag. It is a mutable serializable bean that
 * does no checks of its own.
 */
package com.mellano.hub.common.uudb.dto.user;

import java.io.Serializable;

public class AddUserIdentifierRequest implements Serializable {

  private static final long serialVersionUID = 7731842173532955574L;

  private String userId;
  private Identifier identifier;
  private Secret secret;
  private NotificationMethod notificationMethod;
  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers must handle null
   * before unboxing it.
   */
  private Boolean activateIdentifier;
  
  /**
   * Leaves every field null, including activateIdentifier.
   */
  public AddUserIdentifierRequest() {
  }

  public AddUserIdentifierRequest(String userId, Identifier identifier,
      Secret secret, NotificationMethod notificationMethod,
      Boolean activateIdentifier) {
    this.userId = userId;
    this.identifier = identifier;
    this.secret = secret;
    this.notificationMethod = notificationMethod;
    this.activateIdentifier = activateIdentifier;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public Identifier getIdentifier() {
    return identifier;
  }

  public void setIdentifier(Identifier identifier) {
    this.identifier = identifier;
  }

  public Secret getSecret() {
    return secret;
  }

  public void setSecret(Secret secret) {
    this.secret = secret;
  }

  public NotificationMethod getNotificationMethod() {
    return notificationMethod;
  }

  public void setNotificationMethod(NotificationMethod notificationMethod) {
    this.notificationMethod = notificationMethod;
  }

  public Boolean getActivateIdentifier() {
    return activateIdentifier;
  }

  public void setActivateIdentifier(Boolean activateIdentifier) {
    this.activateIdentifier = activateIdentifier;
  }
  
  
}
