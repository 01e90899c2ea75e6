/*
 * Contract for tenant-scoped file storage, where each file is addressed by tenant id, file type,
 * uuid and an optional name. Callers store and read either byte arrays or streams, delete files,
 * test existence and read modification time. Every method declares FileManagerException.
 */
package com.mellano.hub.common.storage;

import java.io.InputStream;
import java.util.Date;

public interface IFileManager {

	void storeFile(String tenantId, FileType fileType, String uuid,
			byte[] data, String name) throws FileManagerException;

	byte[] fetchFile(String tenantId, FileType fileType, String uuid, String name)
			throws FileManagerException;

	void storeFileStream(String tenantId, FileType fileType, String uuid,
			InputStream is, String name) throws FileManagerException;

	InputStream fetchFileStream(String tenantId, FileType fileType, String uuid, String name)
			throws FileManagerException;

	void deleteFile(String tenantId, FileType fileType, String uuid, String name)
			throws FileManagerException;

	boolean isFileExists(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException;

	Date getModifyDate(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException;

}
