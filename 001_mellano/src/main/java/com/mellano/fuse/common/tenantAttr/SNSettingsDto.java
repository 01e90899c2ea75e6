/*
 * Holds per-network upload settings: a network code name, a maximum attachment size and the MIME
 * types allowed for upload.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SNSettingsDto  implements Serializable {
	String snType;
	/**
	 * Defaults to 10*1024 = 10240; the no-argument and two-argument constructors keep this value,
	 * while the three-argument one overwrites it, even with null.
	 */
	Integer maxAttachmentSize = 10*1024;
	
	/**
	 * Starts as an empty list for the no-argument constructor; the other constructors and the
	 * setter store the given list itself, so a caller's later changes show here.
	 */
	List <String> fileTypesForUploading = new ArrayList<String>();
	
	public SNSettingsDto() {

	}
	
	public String getSnType() {
		return snType;
	}

	public void setSnType(String snType) {
		this.snType = snType;
	}

	public Integer getMaxAttachmentSize() {
		return maxAttachmentSize;
	}

	public void setMaxAttachmentSize(Integer maxAttachmentSize) {
		this.maxAttachmentSize = maxAttachmentSize;
	}

	public List<String> getFileTypesForUploading() {
		return fileTypesForUploading;
	}

	public void setFileTypesForUploading(List<String> fileTypesForUploading) {
		this.fileTypesForUploading = fileTypesForUploading;
	}

	public SNSettingsDto(String snType, Integer maxAttachmentSize,
			List<String> fileTypesForUploading) {
		this.snType = snType;
		this.maxAttachmentSize = maxAttachmentSize;
		this.fileTypesForUploading = fileTypesForUploading;
	}
	
	public SNSettingsDto(String snType, List<String> fileTypesForUploading
			) {
		this.snType = snType;
		this.fileTypesForUploading = fileTypesForUploading;
	}

}
