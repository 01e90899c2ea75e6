/*
 * Lists the file categories that the file manager facade methods take.
 */
package com.mellano.fuse.common.fm.dto;

public enum FileType {
	ACBinary,
	MerchantAdditionalDocument,
	UserPicture,
	Report
}
