package com.mellano.fuse.common.fm.interfaces;

/**
 * This Enum specifies which worker to be used for the File storage.
 * SYNCHRONIC - in this case we will create a synchronize thread for the storage operation. 
 * ASYNCHRONIC - in this case we will create a asynchronous thread for the storage operation. 
 */
public enum FileStorageWorker {
	/**
	 * Chosen per call in the IFileStorageFacade store and delete overloads.
	 */
	SYNCHRONIC , ASYNCHRONIC;
}
