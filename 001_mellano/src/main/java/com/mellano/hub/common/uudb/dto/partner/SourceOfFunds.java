/*
 * Holds one serializable record that links a user and account to a biller. It carries biller
 * customer details, a free-form string parameter map, an expiration date kept as text, a lifecycle
 * status, a type and a creation date. Three constructors fill different subsets of fields, and
 * most fields also have setters, so callers can build it piecemeal. No values are validated here.
 * SourceOfFundsStatus.getNextLegalStates lists the allowed status changes, but setStatus accepts
 * any value without consulting it.
 */
package com.mellano.hub.common.uudb.dto.partner;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class SourceOfFunds implements Serializable {

  /**
   * Pinned so that serialized instances stay readable after compatible changes to the class.
   */
  private static final long serialVersionUID = -779374047767808315L;
  private String id;
  private String userId;
  private String environment;
  /**
   * Set only through the constructors, because the class has no setter for it.
   */
  private String accountId;
  private String billerId;
  private String billerPartnerId;
  private String billerCostumerUserName;
  private String billerCostumerId;
  /**
   * Stored by reference as given, and the getter returns that same map, so changes made through
   * either side show up in this record.
   */
  private Map<String, String> parameters;
  /**
   * Kept as a plain string; no date format is parsed or checked here.
   */
  private String expirationDate;
  private SourceOfFundsStatus status;
  private String type;
  private Date creationDate;
  
  /**
   * Leaves every field null, so callers must fill it through setters.
   */
  public SourceOfFunds() {
  }

  /**
   * Sets only the identity fields and takes accountId before environment. Biller fields,
   * parameters, status, type and dates stay null.
   */
  public SourceOfFunds(String id, String userId, String accountId,
      String environment) {
    this.id = id;
    this.userId = userId;
    this.environment = environment;
    this.accountId = accountId;
  }

  /**
   * Delegates to the full constructor with id, userId and accountId null, the two biller customer
   * fields and expirationDate as empty strings, and status ACTIVE. For example, new
   * SourceOfFunds("b1", params, "prod") yields billerId b1, status ACTIVE and environment prod.
   */
  public SourceOfFunds(String billerId, 
      Map<String, String> parameters, String environment) {
    this(null, null, null, billerId, "", "", 
        parameters, "", SourceOfFundsStatus.ACTIVE, environment);
  }

  /**
   * type, creationDate and billerPartnerId are not among its parameters, so they stay null until
   * their setters run.
   */
  public SourceOfFunds(String id, String userId, String accountId,
      String billerId, String billerCostumerUserName,
      String billerCostumerId, Map<String, String> parameters,
      String expirationDate, SourceOfFundsStatus status, String environment) {
    this.id = id;
    this.userId = userId;
    this.environment = environment;
    this.accountId = accountId;
    this.billerId = billerId;
    this.billerCostumerUserName = billerCostumerUserName;
    this.billerCostumerId = billerCostumerId;
    this.parameters = parameters;
    this.expirationDate = expirationDate;
    this.status = status;
  }


  /**
   * Prints every field except creationDate between Wallet markers. A null field prints as null,
   * and the parameter map prints through its own toString.
   */
  @Override
  public String toString() {
    StringBuilder s = new StringBuilder("[Wallet] ");
    s.append("id: ");
    s.append(this.id);
    s.append(" userId: ");
    s.append(this.getUserId());
    s.append(", Env: ");
    s.append(this.getEnvironment());
    s.append(" accountId: ");
    s.append(this.getAccountId());
    s.append(" billerId: ");
    s.append(this.getBillerId());
    s.append(" billerConstumerUserName: ");
    s.append(this.getBillerCostumerUserName());
    s.append(", billerCostumerId: ");
    s.append(this.getBillerCostumerId());
    s.append(", parameters: ");
    s.append(this.getParameters());
    s.append(", expirationDate: ");
    s.append(this.getExpirationDate());
    s.append(", status: ");
    s.append(this.getStatus());
    s.append(", type: ");
    s.append(this.getType());
    s.append(", billerPartnerId: ");
    s.append(this.getBillerPartnerId());
    s.append(" [end of Wallet]");
    return s.toString();
  }

  /**
   * @return the id
   */
  public String getId() {
    return this.id;
  }
  
  
  /**
   * @return the userId
   */
  public String getUserId() {
    return this.userId;
  }


  /**
   * @return the accountId
   */
  public String getAccountId() {
    return this.accountId;
  }
  
  /**
   * @return the billerId
   */
  public String getBillerId() {
    return billerId;
  }

  /**
   * @param billerId the billerId to set
   */
  public void setBillerId(String billerId) {
    this.billerId = billerId;
  }

  /**
   * @return the billerConstumerUserName
   */
  public String getBillerCostumerUserName() {
    return billerCostumerUserName;
  }

  
  /**
   * @param billerConstumerUserName the billerConstumerUserName to set
   */
  public void setBillerCostumerUserName(String billerConstumerUserName) {
    this.billerCostumerUserName = billerConstumerUserName;
  }

  /**
   * @return the billerCostumerId
   */
  public String getBillerCostumerId() {
    return billerCostumerId;
  }

  
  /**
   * @param billerCostumerId the billerCostumerId to set
   */
  public void setBillerCostumerId(String billerCostumerId) {
    this.billerCostumerId = billerCostumerId;
  }

  /**
   * @return the parameters
   */
  public Map<String, String> getParameters() {
    return parameters;
  }

  
  /**
   * @param parameters the parameters to set
   */
  public void setParameters(Map<String, String> parameters) {
    this.parameters = parameters;
  }

  /**
   * @return the expirationDate
   */
  public String getExpirationDate() {
    return expirationDate;
  }

  
  /**
   * @param expirationDate the expirationDate to set
   */
  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  /**
   * @return the status
   */
  public SourceOfFundsStatus getStatus() {
    return status;
  }

  
  /**
   * @param status the status to set
   */
  public void setStatus(SourceOfFundsStatus status) {
    this.status = status;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return this.type;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public Date getCreationDate() {
    return this.creationDate;
  }

  public String getEnvironment() {
    return environment;
  }
  public void setEnvironment(String environment) {
    this.environment = environment;
  }
  public String getBillerPartnerId() {
    return billerPartnerId;
  }

  public void setBillerPartnerId(String billerPartnerId) {
    this.billerPartnerId = billerPartnerId;
  }

}
