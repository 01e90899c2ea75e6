/*
 * Joins the raw GridFS storage and publishing contracts with file operations keyed by owner id,
 * file type, file id and extension. Each operation takes the same four-part key, so a file is
 * fetched, checked, dated or deleted with the key it was stored under. Storing and fetching each
 * come in byte-array and stream forms.
 */
package com.mellano.fuse.common.fm.interfaces;

import com.mellano.fuse.common.fm.dto.FileType;
import com.mellano.fuse.common.fm.exceptions.FileManagerException;

import java.io.InputStream;
import java.util.Date;

public interface IFileManagerFacade extends MongoFileManager, FilePublisher {
	public void storeFile(String ownerId, FileType fileType, String fileId, byte[] content,
			String fileExtentions) throws FileManagerException;

	public byte[] fetchFile(String ownerId, FileType fileType, String fileId,
			String fileExtentions) throws FileManagerException;

	public void storeFileStream(String ownerId, FileType fileType, String fileId,
			InputStream content, String fileExtentions) throws FileManagerException;

	public InputStream fetchFileStream(String ownerId, FileType fileType, String fileId,
			String fileExtentions) throws FileManagerException;

	public void deleteFile(String ownerId, FileType fileType, String fileId,
			String fileExtentions) throws FileManagerException;

	public boolean isFileExists(String ownerId, FileType fileType, String fileId,
			String fileExtentions) throws FileManagerException;

	public Date getModifyDate(String ownerId, FileType fileType, String fileId,
			String fileExtentions) throws FileManagerException;

}
