/*
 * Represents one role held by a user in an environment, with its type, current state, the date of
 * the last state change, free-form parameters, creation date, an active-period count and a partner
 * id. The class is Java-serializable and JAXB-bound by field, so XML mapping reads and writes the
 * fields directly rather than through the accessors. RoleState.getNextLegalStates lists the
 * allowed moves. setRoleState accepts any value without checking it and does not update
 * updateStateDate.
 */
package com.mellano.hub.common.uudb.dto.user;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Role implements Serializable {

  private static final long serialVersionUID = 6622918933534851511L;

  private String id;
  private RoleType roleType;
  private RoleState roleState;
  private String userId;
  private Date updateStateDate;
  private String environment;
  private Map<String, String> parameters;
  private Date creationDate;
  /**
   * A primitive long, so it is 0 after the no-argument constructor or when XML omits it.
   */
  private long lastActivePeriodInDays;
  private String partnerId;

  /**
   * JAXB needs this constructor to create instances before it fills the fields; every object field
   * starts out null.
   */
  public Role() {}

  /**
   * The only way besides JAXB field access to set id, roleType, userId, parameters,
   * updateStateDate and environment, since these fields have no setters.
   */
  public Role(String id, RoleType roleType, RoleState roleState, String userId,
      Map<String, String> parameters, Date updateStateDate, String environment,
      Date creationDate, long lastActivePeriodInDays, String partnerId) {
    this.id = id;
    this.roleType = roleType;
    this.roleState = roleState;
    this.userId = userId;
    this.parameters = parameters;
    this.updateStateDate = updateStateDate;
    this.environment = environment;
    this.creationDate = creationDate;
    this.lastActivePeriodInDays = lastActivePeriodInDays;
    this.partnerId = partnerId;
  }

  public String getUserId() {
    return userId;
  }

  public String getId() {
    return id;
  }

  public RoleType getRoleType() {
    return roleType;
  }

  public Map<String, String> getParameters() {
    return parameters;
  }

  public RoleState getRoleState() {
    return roleState;
  }

  public Date getUpdateStateDate() {
    return updateStateDate;
  }

  public void setRoleState(RoleState roleState) {
    this.roleState = roleState;
  }

  public String getEnvironment() {
    return environment;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public void setLastActivePeriodInDays(long lastActivePeriodInDays) {
    this.lastActivePeriodInDays = lastActivePeriodInDays;
  }

  public long getLastActivePeriodInDays() {
    return lastActivePeriodInDays;
  }

  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }

  public String getPartnerId() {
    return partnerId;
  }

  /**
   * Lists every field in declaration order; the map and the dates print through their own
   * toString.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Role [id=");
    builder.append(id);
    builder.append(", roleType=");
    builder.append(roleType);
    builder.append(", roleState=");
    builder.append(roleState);
    builder.append(", userId=");
    builder.append(userId);
    builder.append(", updateStateDate=");
    builder.append(updateStateDate);
    builder.append(", environment=");
    builder.append(environment);
    builder.append(", parameters=");
    builder.append(parameters);
    builder.append(", creationDate=");
    builder.append(creationDate);
    builder.append(", lastActivePeriodInDays=");
    builder.append(lastActivePeriodInDays);
    builder.append(", partnerId=");
    builder.append(partnerId);
    builder.append("]");
    return builder.toString();
  }
}
