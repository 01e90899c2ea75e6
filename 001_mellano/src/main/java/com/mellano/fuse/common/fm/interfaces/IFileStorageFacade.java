/*
 * Stores, fetches and deletes binary files, either by client and file id or by a single id, and
 * resolves a download URL for an id. Overloads that take a FileStorageWorker choose whether the
 * work runs on a synchronous or an asynchronous worker. The shorter overloads leave that choice to
 * the implementation.
 */
package com.mellano.fuse.common.fm.interfaces;

import com.mellano.fuse.common.fm.BinaryFile;
import com.mellano.fuse.common.fm.exceptions.FileManagerException;

public interface IFileStorageFacade {	
		
  	public void storeFile(String client, String fileId, byte[] bytes, String metadata, FileStorageWorker fileStorageWorker) throws FileManagerException;
  	public void storeFile(String client, String fileId, byte[] bytes, String metadata) throws FileManagerException;
  	/**
  	 * Returns a String, unlike the overloads that also take metadata, which return nothing.
  	 */
  	public String storeFile(String client, String fileId, byte[] bytes, FileStorageWorker fileStorageWorker) throws FileManagerException;
  	public String storeFile(String client, String fileId, byte[] bytes) throws FileManagerException;
  	
  	public BinaryFile fetchFileById(String id) throws FileManagerException;
  	public String getDownloadUrlForFileId(String id) throws FileManagerException;
  	
	public Boolean deleteFile(String client, String fileId, FileStorageWorker fileStorageWorker);
	public Boolean deleteFile(String client, String fileId);
	public Boolean deleteFileById(String id, FileStorageWorker fileStorageWorker) throws FileManagerException;
	public Boolean deleteFileById(String id) throws FileManagerException;
	
	public Boolean isValidURL(String url);
	

}
