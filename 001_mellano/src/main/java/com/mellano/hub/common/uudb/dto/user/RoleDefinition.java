/*
 * An immutable pair of role type and environment, as collected in CreateUserRequest's roles. Its
 * only constructor sets both fields once, and there are no setters.
 */
package com.mellano.hub.common.uudb.dto.user;

import com.mellano.hub.common.catalog.dto.HubEnvironment;

import java.io.Serializable;

public class RoleDefinition implements Serializable {

  private static final long serialVersionUID = 4157941758530295603L;

  private RoleType roleType;
  private HubEnvironment environment;

  public RoleDefinition(RoleType roleType, HubEnvironment environment) {
    this.roleType = roleType;
    this.environment = environment;
  }

  public RoleType getRoleType() {
    return roleType;
  }

  public HubEnvironment getEnvironment() {
    return environment;
  }

}
