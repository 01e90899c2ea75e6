/*
 * Serializable snapshot of a user being deleted, keyed by the fuse id. It collects customers one
 * at a time, takes identifiers as a whole set, and flags whether customer operations are still
 * pending. The constructor starts both sets empty and the flag false.
 */
package com.mellano.fuse.common.apigateway.dto;

import com.mellano.hub.common.um.dto.user.CustomerDTO;
import com.mellano.hub.common.um.dto.user.DataTransferObjectBase;
import com.mellano.hub.common.um.dto.user.Identifier;

import java.util.HashSet;
import java.util.Set;

public class DeleteUserBackupData extends DataTransferObjectBase
{

    private static final long serialVersionUID = 8756868814498646803L;
    private Set<CustomerDTO> customers;
    private String fuseId;
    private Set<Identifier> identifiers;
    private boolean hasPendingCustomerOperations;

    public DeleteUserBackupData(final String fuseId) {
        this.fuseId = fuseId;
        this.hasPendingCustomerOperations = false;
        this.customers = new HashSet<CustomerDTO>();
        this.identifiers = new HashSet<Identifier>();
    }

    public void addCustomer(final CustomerDTO customer) {
        // HashSet drops a customer equal to one already added, as judged by CustomerDTO's equals
        // and hashCode.
        customers.add(customer);
    }

    public Set<CustomerDTO> getCustomers() {
        // Returns the live set, so changes made through it alter this object.
        return customers;
    }

    public String getFuseId() {
        return fuseId;
    }

    public void setIdentifiers(final Set<Identifier> identifiers) {
        // Stores the caller's set itself, so later changes to that set show here; null makes
        // getIdentifiers return null.
        this.identifiers = identifiers;
    }

    public Set<Identifier> getIdentifiers() {
        return identifiers;
    }

    public boolean isHasPendingCustomerOperations() {
        return hasPendingCustomerOperations;
    }

    public void setHasPendingCustomerOperations(final boolean hasPendingCustomerOperations) {
        this.hasPendingCustomerOperations = hasPendingCustomerOperations;
    }
}
