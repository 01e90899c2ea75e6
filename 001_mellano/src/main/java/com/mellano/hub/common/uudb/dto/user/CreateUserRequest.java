/*
 * Collects the inputs for creating a user: tenant, LOB, display name, identifiers, secret,
 * notification method, roles, partner, creator and an activation flag. Four constructors cover
 * common subsets of these. Two of them only default or reorder arguments and then delegate. roles
 * and partnerId can be supplied only through setters.
 */
package com.mellano.hub.common.uudb.dto.user;

import com.mellano.hub.common.catalog.dto.LOB;

import java.io.Serializable;
import java.util.Set;

public class CreateUserRequest implements Serializable {

  private static final long serialVersionUID = -12373200738940933L;

  private String tenantId;
  private LOB lob;
  private String displayName;
  private Set<Identifier> identifiers;
  private Secret secret;
  private NotificationMethod notificationMethod;
  private Set<RoleDefinition> roles;
  private String partnerId;
  private String createdBy;
  /**
   * A primitive boolean, so it is false unless a constructor or setter sets it.
   */
  private boolean activateUser;

  /**
   * Defaults activateUser to false. The call resolves to the overload that takes identifiers
   * before displayName, and that overload reorders the arguments into the main constructor.
   * createdBy, roles and partnerId stay null.
   */
  public CreateUserRequest(String tenantId, LOB lob, Set<Identifier> identifiers,
      Secret secret, String displayName,
      NotificationMethod notificationMethod) {
    this(tenantId, lob, identifiers, secret, displayName, notificationMethod,
        false);
  }
  
  /**
   * The main constructor that the delegating overloads reach; it leaves createdBy, roles and
   * partnerId null.
   */
  public CreateUserRequest(String tenantId, LOB lob, String displayName,
      Set<Identifier> identifiers, Secret secret,
      NotificationMethod notificationMethod, boolean activateUser) {
    this.tenantId = tenantId;
    this.lob = lob;
    this.displayName = displayName;
    this.identifiers = identifiers;
    this.secret = secret;
    this.notificationMethod = notificationMethod;
    this.activateUser = activateUser;
  }

  /**
   * Works like the main constructor but also records createdBy. It assigns fields directly instead
   * of delegating, so a field added to the main constructor must be added here as well.
   */
  public CreateUserRequest(String tenantId, LOB lob, String displayName,
      Set<Identifier> identifiers, Secret secret,
      NotificationMethod notificationMethod, String createdBy, boolean activateUser) {
    this.tenantId = tenantId;
    this.lob = lob;
    this.displayName = displayName;
    this.identifiers = identifiers;
    this.secret = secret;
    this.notificationMethod = notificationMethod;
    this.createdBy = createdBy;
    this.activateUser = activateUser;
  }

 /**
  * Differs from the main constructor only in parameter order, with identifiers and secret placed
  * before displayName. Java chooses between the two by the static types of the third to fifth
  * arguments.
  */
 public CreateUserRequest(String tenantId, LOB lob, Set<Identifier> identifiers,
     Secret secret, String displayName,
     NotificationMethod notificationMethod, boolean activateUser) {
   this(tenantId, lob, displayName, identifiers, secret, 
       notificationMethod, activateUser);
 }
 
  public String getDisplayName() {
    return displayName;
  }

  public NotificationMethod getNotificationMethod() {
    return notificationMethod;
  }

  public String getTenantId() {
    return tenantId;
  }

  public Set<Identifier> getIdentifiers() {
    return identifiers;
  }

  public Secret getSecret() {
    return secret;
  }

  public void setTanentId(String tanentId) {
    this.tenantId = tanentId;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setIdentifiers(Set<Identifier> identifiers) {
    this.identifiers = identifiers;
  }

  public void setSecret(Secret secret) {
    this.secret = secret;
  }

  public void setNotificationMethod(NotificationMethod notificationMethod) {
    this.notificationMethod = notificationMethod;
  }

  public void setLob(LOB lob) {
    this.lob = lob;
  }

  public LOB getLob() {
    return this.lob;
  }

  public void setActivateUser(boolean activateUser) {
    this.activateUser = activateUser;
  }

  public boolean isActivateUser() {
    return this.activateUser;
  }

  public String getCreatedBy() {
    return this.createdBy;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public void setRoles(Set<RoleDefinition> roles) {
    this.roles = roles;
  }

  public Set<RoleDefinition> getRoles() {
    return this.roles;
  }
  
  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }
  
  public String getPartnerId() {
    return this.partnerId;
  }
}
