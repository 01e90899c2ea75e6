/*
 * Carries a request to replace the secret of the user named by userId. It also holds a separate
 * identifier-and-secret pair for authentication and the channel used to notify the user. It is a
 * mutable serializable bean built only through its full constructor, with no checks on the values.
 */
package com.mellano.hub.common.uudb.dto.user;

import java.io.Serializable;

public class ResetSecretRequest implements Serializable {

  private static final long serialVersionUID = 7907855589849910102L;

  /**
   * The target user; this class does not relate it to authenticationIdentifier.
   */
  private String userId;
  private Secret newSecret;
  private Identifier authenticationIdentifier;
  /**
   * Both this and newSecret are Secret values, so swapping them in the constructor call compiles
   * without any error.
   */
  private Secret authenticationSecret;
  private NotificationMethod notificationMethod;

  public ResetSecretRequest(String userId, Secret newSecret,
      Identifier authenticationIdentifier,
      Secret authenticationSecret, NotificationMethod notificationMethod) {
    this.userId = userId;
    this.newSecret = newSecret;
    this.authenticationIdentifier = authenticationIdentifier;
    this.authenticationSecret = authenticationSecret;
    this.notificationMethod = notificationMethod;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public Secret getNewSecret() {
    return newSecret;
  }

  public void setNewSecret(Secret newSecret) {
    this.newSecret = newSecret;
  }

  public Identifier getAuthenticationIdentifier() {
    return authenticationIdentifier;
  }

  public void setAuthenticationIdentifier(
      Identifier authenticationIdentifier) {
    this.authenticationIdentifier = authenticationIdentifier;
  }

  public Secret getAuthenticationSecret() {
    return authenticationSecret;
  }

  public void setAuthenticationSecret(Secret authenticationSecret) {
    this.authenticationSecret = authenticationSecret;
  }

  public NotificationMethod getNotificationMethod() {
    return notificationMethod;
  }

  public void setNotificationMethod(NotificationMethod notificationMethod) {
    this.notificationMethod = notificationMethod;
  }
}
