/*
 * A JPA embeddable, serializable value that holds five identifying fields: fuse id, contact id,
 * service code, service identifier and service instance. Each field maps to a non-null column. The
 * nested Builder gathers values through chained setters, and build() copies them into a fresh
 * descriptor through its public setters. equals and hashCode both cover all five fields, so
 * descriptors with equal values can stand in for one another as map keys or set members.
 */
package com.mellano.fuse.common.contact;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * The contact descriptor includes the contact handle and the service identifier.
 *
 */
@Embeddable
public class ContactDescriptor implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1744143250834280711L;

    /**
     * Each setter returns the builder so calls can be chained. A field never set reaches the
     * descriptor as null, because build() checks nothing, and the nullable=false mappings are then
     * the only place a missing value is refused.
     */
    public static class Builder {
        private String fuseID;
        private String contactID;
        private ServiceCode serviceCode;
        private String serviceIdentifier;
        private String serviceInstance;

        /**
         * Each call creates a new descriptor from the builder's current values, so one builder can
         * produce several independent descriptors.
         */
        public ContactDescriptor build() {

            ContactDescriptor contactDescriptor = new ContactDescriptor();

            contactDescriptor.setContactID(contactID);
            contactDescriptor.setFuseID(fuseID);
            contactDescriptor.setServiceCode(serviceCode);
            contactDescriptor.setServiceIdentifier(serviceIdentifier);
            contactDescriptor.setServiceInstance(serviceInstance);
            return contactDescriptor;
        }

        public Builder setFuseID(String fuseID) {
            this.fuseID = fuseID;
            return this;
        }

        public Builder setContactID(String contactID) {
            this.contactID = contactID;
            return this;
        }

        public Builder setServiceCode(ServiceCode serviceCode) {
            this.serviceCode = serviceCode;
            return this;
        }

        public Builder setServiceIdentifier(String serviceIdentifier) {
            this.serviceIdentifier = serviceIdentifier;
            return this;
        }

        public Builder setServiceInstance(String serviceInstance) {
            this.serviceInstance = serviceInstance;
            return this;
        }
    }

    @Column(name = "FUSE_ID", nullable = false)
    private String fuseID;

    @Column(name = "CONTACT_ID", nullable = false)
    private String contactID;

    /**
     * EnumType.STRING stores the constant's name, so reordering ServiceCode constants is harmless,
     * but renaming one breaks reading rows already written.
     */
    @Column(name = "SERVICE_CODE", nullable = false)
    @Enumerated(EnumType.STRING)
    private ServiceCode serviceCode;

    @Column(name = "SERVICE_IDENTIFIER", nullable = false)
    private String serviceIdentifier;

    @Column(name = "SERVICE_INSTANCE", nullable = false)
    private String serviceInstance;

    /**
     * Gets the fuse id.
     * 
     * @return the fuse id
     */
    public String getFuseID() {
        return fuseID;
    }

    /**
     * Sets the fuse id.
     * 
     * @param fuseID
     *            the fuse id
     */
    public void setFuseID(String fuseID) {
        this.fuseID = fuseID;
    }

    /**
     * Gets the contact id.
     * 
     * @return the contact id
     */
    public String getContactID() {
        return contactID;
    }

    /**
     * Sets the contact id.
     * 
     * @param contactID
     *            the contact id
     */
    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    /**
     * Gets the service code.
     * 
     * @return the service code
     */
    public ServiceCode getServiceCode() {
        return serviceCode;
    }

    /**
     * Sets the service code.
     * 
     * @param serviceCode
     *            the service code
     */
    public void setServiceCode(ServiceCode serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * Gets the service identifier.
     * 
     * @return the service identifier
     */
    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    /**
     * Sets the service identifier.
     * 
     * @param serviceIdentifier
     *            the service identifier
     */
    public void setServiceIdentifier(String serviceIdentifier) {
        this.serviceIdentifier = serviceIdentifier;
    }

    /**
     * Gets the service instance.
     * 
     * @return the service instance
     */
    public String getServiceInstance() {
        return serviceInstance;
    }

    /**
     * Sets the service instance.
     * 
     * @param serviceInstance
     *            the service instance
     */
    public void setServiceInstance(String serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    /**
     * Folds the same five fields that equals compares, in a fixed order, using multiplier 31; a
     * null field adds 0. For example, a descriptor with every field null hashes to 28629151, that
     * is 1 becoming 31, 961, 29791, 923521 and finally 28629151. If a field is added to equals, it
     * must be added here too.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((contactID == null) ? 0 : contactID.hashCode());
        result = prime * result + ((fuseID == null) ? 0 : fuseID.hashCode());
        result = prime * result + ((serviceCode == null) ? 0 : serviceCode.hashCode());
        result = prime * result + ((serviceIdentifier == null) ? 0 : serviceIdentifier.hashCode());
        result = prime * result + ((serviceInstance == null) ? 0 : serviceInstance.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact-class test means an instance of a subclass never equals a plain
        // ContactDescriptor, even when all five values match.
        if (getClass() != obj.getClass())
            return false;
        ContactDescriptor other = (ContactDescriptor) obj;
        if (contactID == null) {
            if (other.contactID != null)
                return false;
        } else if (!contactID.equals(other.contactID))
            return false;
        if (fuseID == null) {
            if (other.fuseID != null)
                return false;
        } else if (!fuseID.equals(other.fuseID))
            return false;
        // Enum constants are singletons, so an identity check is enough here, and two nulls count
        // as equal.
        if (serviceCode != other.serviceCode)
            return false;
        if (serviceIdentifier == null) {
            if (other.serviceIdentifier != null)
                return false;
        } else if (!serviceIdentifier.equals(other.serviceIdentifier))
            return false;
        if (serviceInstance == null) {
            if (other.serviceInstance != null)
                return false;
        } else if (!serviceInstance.equals(other.serviceInstance))
            return false;
        return true;
    }
}
