/*
 * Carries one user management operation record as a plain mutable bean: the customer id and
 * operator, a fuse id, the operation type and alias, the due and actual execution dates, a status,
 * a delivery attempt count, and a processor id with a lock expiry date. It has no behaviour beyond
 * accessors and toString. It does not override equals or hashCode, so two records compare by
 * identity even when every field matches.
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Represents a generic user management operation record.
 */
public class CustomerOperationsDTO implements Serializable {

    private String id;
    private String custId;
    private CustomerOperator custOperator;
    private String fuseID;
    private CustomerOperationType operationType;
    private String alias;
    /**
     * Primitive, so it starts at 0 and can never be null, unlike processorId, which is a Long and
     * stays null until set.
     */
    private int deliveryAttempts = 0;
    /**
     * The date fields keep the Date objects passed to their setters, and the getters return those
     * same objects, so changing a returned Date changes this record.
     */
    private Date executionDueDate;
    private Date executionDate;
    private CustomerOperationStatus status;
    private Long processorId;
    private Date processLockValidUntil;

    @Override
    public String toString() {
	// Each label and value pair is added through ToStringBuilder, and each "\n" is appended as its
	// own unnamed value between the pairs. Delivery attempts is printed last, although it is
	// declared earlier.
	ToStringBuilder tsb = new ToStringBuilder(this).append("CustomerOperationsDTO:\n").append("ID", this.id).append("\n")
		.append("Customer Id", this.custId).append("\n").append("Customer Operator", this.custOperator).append("\n")
		.append("Fuse ID", this.fuseID).append("\n").append("Operaction Type", this.operationType).append("\n")
		.append("Alias", this.alias).append("\n").append("Execution Due Date", this.executionDueDate).append("\n")
		.append("Execution Date", this.executionDate).append("\n").append("Status", this.status).append("\n")
		.append("Processor Id", this.processorId).append("\n").append("Process Lock Valid Until", this.processLockValidUntil)
		.append("\n").append("Delivery Attempts", this.deliveryAttempts).append("\n");

	// build() returns the same text as tsb.toString().
	return tsb.build();
    }

    public String getId() {
	return this.id;
    }

    public void setId(String id) {
	this.id = id;
    }

    public String getCustId() {
	return this.custId;
    }

    public void setCustId(String custId) {
	this.custId = custId;
    }

    public CustomerOperator getCustOperator() {
	return this.custOperator;
    }

    public void setCustOperator(CustomerOperator custOperator) {
	this.custOperator = custOperator;
    }

    public String getFuseID() {
	return this.fuseID;
    }

    public void setFuseID(String fuseID) {
	this.fuseID = fuseID;
    }

    public CustomerOperationType getOperationType() {
	return this.operationType;
    }

    public void setOperationType(CustomerOperationType operationType) {
	this.operationType = operationType;
    }

    public String getAlias() {
	return this.alias;
    }

    public void setAlias(String alias) {
	this.alias = alias;
    }

    public int getDeliveryAttempts() {
	return this.deliveryAttempts;
    }

    public void setDeliveryAttempts(int deliveryAttempts) {
	this.deliveryAttempts = deliveryAttempts;
    }

    public Date getExecutionDueDate() {
	return this.executionDueDate;
    }

    public void setExecutionDueDate(Date executionDueDate) {
	this.executionDueDate = executionDueDate;
    }

    public Date getExecutionDate() {
	return this.executionDate;
    }

    public void setExecutionDate(Date executionDate) {
	this.executionDate = executionDate;
    }

    public CustomerOperationStatus getStatus() {
	return this.status;
    }

    public void setStatus(CustomerOperationStatus status) {
	this.status = status;
    }

    public Long getProcessorId() {
	return this.processorId;
    }

    public void setProcessorId(Long processorId) {
	this.processorId = processorId;
    }

    public Date getProcessLockValidUntil() {
	return this.processLockValidUntil;
    }

    public void setProcessLockValidUntil(Date processLockValidUntil) {
	this.processLockValidUntil = processLockValidUntil;
    }

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2113470517267174403L;

}
