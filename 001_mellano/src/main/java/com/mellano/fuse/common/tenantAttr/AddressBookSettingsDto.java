/*
 * Serializable address book settings with defaults. Client-to-device sync starts on, the
 * confirmation threshold starts at 2 and the image update list limit starts at 30. The recycle bin
 * expiry stays unset until a setter assigns it.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;

public class AddressBookSettingsDto implements Serializable {

	
    //sync client CL  from client to  device.
    private boolean syncClClientToDevice = true;
    /**
     * Boxed Integer, so a setter can store null, and unboxing the getter's result would then throw
     * a NullPointerException.
     */
    private Integer contactsThForConfirmation = 2;
    private Integer maxUpdateContactsImageList = 30;
    /**
     * Starts null, while every other field starts with a default.
     */
    private Integer recyclebinExpiry;

    public Integer getMaxUpdateContactsImageList() {
		return maxUpdateContactsImageList;
	}

	public void setMaxUpdateContactsImageList(Integer maxUpdateContactsImageList) {
		this.maxUpdateContactsImageList = maxUpdateContactsImageList;
	}

    public boolean isSyncClClientToDevice() {
		return syncClClientToDevice;
	}

	public void setSyncClClientToDevice(boolean syncClClientToDevice) {
		this.syncClClientToDevice = syncClClientToDevice;
	}

	public void setContactsThForConfirmation(Integer contactsThForConfirmation) {
		this.contactsThForConfirmation = contactsThForConfirmation;
	}
    
    public Integer getContactsThForConfirmation() {
		return contactsThForConfirmation;
	}

    public Integer getRecyclebinExpiry() {
		return recyclebinExpiry;
	}

	public void setRecyclebinExpiry(Integer recyclebinExpiry) {
		this.recyclebinExpiry = recyclebinExpiry;
	}

    
}
