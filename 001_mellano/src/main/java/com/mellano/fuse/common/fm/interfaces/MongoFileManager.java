/*
 * Creates, reads and deletes MongoDB GridFS files. Create returns a String, and read and delete
 * address files by name.
 */
package com.mellano.fuse.common.fm.interfaces;

import com.mongodb.gridfs.GridFSDBFile;

import java.io.InputStream;

public interface MongoFileManager {

	public String create(byte[] content, String fileExtension);
	
	public String create(InputStream inputStream, String fileExtension);

	public GridFSDBFile read(String fileName);

	public void delete(String fileName);

}
