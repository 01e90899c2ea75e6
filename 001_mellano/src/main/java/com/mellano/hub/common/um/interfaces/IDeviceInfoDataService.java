package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.DeviceInfo;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;

/**
 * The Interface IDeviceInfoDataService to manage devices.
 */
public interface IDeviceInfoDataService {
	
	/**
	 * Adds the device info.
	 *
	 * @param fuseId the fuse id
	 * @param deviceInfo the device info
	 * @throws UUDBException the uUDB exception
	 */
	void addDeviceInfo (String fuseId, DeviceInfo deviceInfo) throws UUDBException;
	
	/**
	 * Updates the device info.
	 *
	 * @param deviceInfo the device info
	 * @throws UUDBException the uUDB exception
	 */
	void updateDeviceInfo (DeviceInfo deviceInfo)  throws UUDBException;
	
	/**
	 * Removes a device info.
	 *
	 * @param deviceInfo the device info
	 * @return the name of the device removed
	 * @throws UUDBException the uUDB exception
	 */
	String removeDeviceInfo (DeviceInfo deviceInfo)  throws UUDBException;
	
	/**
	 * Gets a device by its id.
	 *
	 * @param deviceId the device id
	 * @return the device info
	 * @throws UUDBException the uUDB exception
	 */
	DeviceInfo getDeviceInfo (String deviceId) throws UUDBException;

	/**
	 * gets the devices associated with the give fuseUserId.
	 *
	 * @param userFuseId the user fuse id
	 * @return the device list
	 * @throws UUDBException the uUDB exception
	 */
	Collection<DeviceInfo> getUserDevices(String userFuseId) throws UUDBException;

}
