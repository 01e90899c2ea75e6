/*
 * Carries one user's account data as plain fields and related sets behind getters and setters,
 * with toString for logging and no other logic. The identifier and customer setters copy into the
 * sets the object already owns. The device and service setters adopt the caller's set instead, so
 * the two groups differ in sharing and in how they treat null.
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class User implements Serializable {

    private static final long serialVersionUID = 7023556322955689010L;

    /**
     * Every new instance gets a distinct random id, so an object built without setFuseId never has
     * a null id; code that loads an existing user must overwrite it.
     */
    private String fuseId =UUID.randomUUID().toString();
    private String tenantId;
    private String sessionId;
    private String classOfSevice;
    private Date classOfServiceExpires;
    private Date classOfServiceStartingDate;
    private String billingOrigin;
    /**
     * A primitive long, so an unset creation date reads as 0 rather than null; the same holds for
     * the two timestamps below.
     */
    private long creationDate;
	/**
	 * Typed with the Status from the uudb dto package, not the Status enum declared in this
	 * package.
	 */
	private com.mellano.hub.common.uudb.dto.Status status;
	private long statusTimestamp;
    private long lastLoginTimestamp;
    private String activityStatus;
    private Date activityStatusChangeDate;
    
    
	public String getActivityStatus() {
		return activityStatus;
	}

	public void setActivityStatus(String activityStatus) {
		this.activityStatus = activityStatus;
	}

	public Date getActivityStatusChangeDate() {
		return activityStatusChangeDate;
	}

	public void setActivityStatusChangeDate(Date activityStatusChangeDate) {
		this.activityStatusChangeDate = activityStatusChangeDate;
	}

	public long getLastLoginTimestamp() {
		return lastLoginTimestamp;
	}

	public void setLastLoginTimestamp(long lastLoginTimestamp) {
		this.lastLoginTimestamp = lastLoginTimestamp;
	}

	public long getStatusTimestamp() {
		return statusTimestamp;
	}

	public void setStatusTimestamp(long statusTimestamp) {
		this.statusTimestamp = statusTimestamp;
	}

    /**
     * These four sets start empty, so the getters on a new User never return null unless a
     * reference-replacing setter later stores null.
     */
    private Set<Identifier> identifiers = new HashSet<>();
    private Set<CustomerDTO> customers = new HashSet<CustomerDTO>();
    private Set<DeviceInfo> deviceInfoes = new HashSet<DeviceInfo>();
    private Set<com.mellano.hub.common.um.dto.user.Service> services = new HashSet<com.mellano.hub.common.um.dto.user.Service>();
    

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * @return the fuseId
     */
    public String getFuseId() {
        return fuseId;
    }

    /**
     * @param fuseId
     *            the fuseId to set
     */
    public void setFuseId(String fuseId) {
        this.fuseId = fuseId;
    }

    public String getClassOfSevice() {
        return classOfSevice;
    }

    public void setClassOfSevice(String classOfSevice) {
        this.classOfSevice = classOfSevice;
    }

    private PrivacySetting privacySetting;
    private UserContact userContact;

    /**
     * @return the privacySetting
     */
    public PrivacySetting getPrivacySetting() {
        return privacySetting;
    }

    /**
     * @param privacySetting
     *            the privacySetting to set
     */
    public void setPrivacySetting(PrivacySetting privacySetting) {
        this.privacySetting = privacySetting;
    }

    /**
     * @return the userContact
     */
    public UserContact getUserContact() {
        return userContact;
    }

    /**
     * @param userContact
     *            the userContact to set
     */
    public void setUserContact(UserContact userContact) {
        this.userContact = userContact;
    }

    /**
     * Static accessor for the serialization version constant; it is not per-instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Set<Identifier> getIdentifiers() {
        return identifiers;
    }

    public void setIdentifiers(Set<Identifier> identifiers) {
        // Clears then copies, keeping this object's own set; because the clear runs first, passing
        // the set returned by getIdentifiers empties it and nothing is added back.
        this.identifiers.clear();
        this.identifiers.addAll(identifiers);
    }

	/**
	 * @return the customers
	 */
    public Set<CustomerDTO> getCustomers() {
		return customers;
	}
    
	/**
	 * @param customers
	 *            the customers to set
	 */
	public void setCustomers(Set<CustomerDTO> customers) {
		// Same copy semantics as setIdentifiers: the caller's set is not kept, and later changes
		// to it do not reach this user.
		this.customers.clear();
		this.customers.addAll(customers);
	}
	/**
	 * @return the deviceInfoes
	 */
	public Set<DeviceInfo> getDeviceInfoes() {
		return deviceInfoes;
	}
	/**
	 * @param deviceInfoes
	 *            the deviceInfoes to set
	 */
	public void setDeviceInfoes(Set<DeviceInfo> deviceInfoes) {
		// Unlike the identifier and customer setters, this stores the caller's set itself, so both
		// sides share later changes and a null argument leaves the field null.
		this.deviceInfoes = deviceInfoes;
	}

	public Set<com.mellano.hub.common.um.dto.user.Service> getServices() {
		return services;
	}

	public void setServices(
			Set<com.mellano.hub.common.um.dto.user.Service> services) {
		// Stores the given reference as is, with the same sharing and null consequences as
		// setDeviceInfoes.
		this.services = services;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Date getClassOfServiceExpires() {
		return classOfServiceExpires;
	}

	public void setClassOfServiceExpires(Date classOfServiceExpires) {
		this.classOfServiceExpires = classOfServiceExpires;
	}

	public Date getClassOfServiceStartingDate() {
		return classOfServiceStartingDate;
	}

	public void setClassOfServiceStartingDate(Date classOfServiceStartingDate) {
		this.classOfServiceStartingDate = classOfServiceStartingDate;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The printed label is UserDto, and only some fields appear; identifiers, services,
		// session, status and the date fields are not printed.
		builder.append("UserDto [fuseId=");
		builder.append(fuseId);
		builder.append(", tenantId=");
		builder.append(tenantId);
		builder.append(", classOfSevice=");
		builder.append(classOfSevice);
		builder.append(", privacySetting=");
		builder.append(privacySetting);
		builder.append(", userContact=");
		builder.append(userContact);
		builder.append(", contacts=");
		builder.append(", customers=");
		builder.append(customers);
		builder.append(", deviceInfoes=");
		builder.append(deviceInfoes);
		builder.append("]");
		return builder.toString();
	}

	public long getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(long creationDate) {
		this.creationDate = creationDate;
	}

	public com.mellano.hub.common.uudb.dto.Status getStatus() {
		return status;
	}

	public void setStatus(com.mellano.hub.common.uudb.dto.Status status) {
		this.status = status;
	}

	public String getBillingOrigin() {
		return this.billingOrigin;
	}

	public void setBillingOrigin(String billingOrigin) {
		this.billingOrigin = billingOrigin;
	}
	
}
