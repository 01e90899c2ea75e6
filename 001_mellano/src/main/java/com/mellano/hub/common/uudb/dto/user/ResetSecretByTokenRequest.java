/*
 * Holds the identifier, the new secret and the reset token for a token-based secret reset. The
 * only constructor sets all three, and each can be replaced through a setter.
 */
package com.mellano.hub.common.uudb.dto.user;

import java.io.Serializable;

public class ResetSecretByTokenRequest implements Serializable {

  private static final long serialVersionUID = 1046902383109430140L;

  private Identifier identifier;
  private Secret newSecret;
  private String resetToken;

  public ResetSecretByTokenRequest(Identifier identifier, Secret newSecret,
      String resetToken) {
    this.identifier = identifier;
    this.newSecret = newSecret;
    this.resetToken = resetToken;
  }

  public Identifier getIdentifier() {
    return identifier;
  }

  public Secret getNewSecret() {
    return newSecret;
  }

  public String getResetToken() {
    return resetToken;
  }

  public void setIdentifier(Identifier identifier) {
    this.identifier = identifier;
  }

  public void setNewSecret(Secret newSecret) {
    this.newSecret = newSecret;
  }

  public void setResetToken(String resetToken) {
    this.resetToken = resetToken;
  }

  /**
   * Prints all three fields, including newSecret and resetToken, each through its own toString. A
   * null field prints as null, and the text for newSecret depends on how Secret renders itself.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ResetSecretByTokenRequest [identifier=");
    builder.append(identifier);
    builder.append(", newSecret=");
    builder.append(newSecret);
    builder.append(", resetToken=");
    builder.append(resetToken);
    builder.append("]");
    return builder.toString();
  }

}
