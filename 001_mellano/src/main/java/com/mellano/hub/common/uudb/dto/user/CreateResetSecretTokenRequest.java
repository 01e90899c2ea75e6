/*
 * Bundles an identifier, the type of secret and a notification method for a reset-token request.
 * Its only constructor takes all three, so an instance cannot be built empty.
 */
package com.mellano.hub.common.uudb.dto.user;

import java.io.Serializable;

public class CreateResetSecretTokenRequest implements Serializable {

  private static final long serialVersionUID = 5321832002275274431L;

  private Identifier identifier;
  private SecretType secretType;
  private NotificationMethod notificationMethod;

  public CreateResetSecretTokenRequest(Identifier identifier, SecretType secretType,
      NotificationMethod notificationMethod) {
    this.identifier = identifier;
    this.secretType = secretType;
    this.notificationMethod = notificationMethod;
  }

  public Identifier getIdentifier() {
    return identifier;
  }

  /**
   * The only way to replace the identifier after construction; its name does not pair with the
   * getIdentifier getter.
   */
  public void setIdentifierValue(Identifier identifier) {
    this.identifier = identifier;
  }

  public SecretType getSecretType() {
    return secretType;
  }

  public void setSecretType(SecretType secretType) {
    this.secretType = secretType;
  }

  public NotificationMethod getNotificationMethod() {
    return notificationMethod;
  }

  public void setNotificationMethod(NotificationMethod notificationMethod) {
    this.notificationMethod = notificationMethod;
  }
}
