/*
 * Checks extension extraction, and content-type lookup by file name, by extension and by
 * attachment type.
 */
package com.mellano.hub.common.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.appcatalog.dto.BinaryType;

import org.junit.Test;

public class FileTypeMappingTest {

	@Test
	public void extensionsGiveContentTypesAndAttachmentTypes() {
		// Takes the text after the last dot in lowercase: Report.Final.PDF gives pdf, and a name
		// with no dot gives no extension.
		assertEquals("pdf", FileTypeMapping.getFileExtention("Report.Final.PDF"));
		assertEquals("", FileTypeMapping.getFileExtention("README"));
		assertEquals("application/pdf", FileTypeMapping.getContentTypeByFileName("Report.Final.PDF"));
		// An unknown extension falls back to application/octet-stream.
		assertEquals("application/octet-stream", FileTypeMapping.getContentTypeByFileName("archive.zzz"));
		assertEquals("image/png", FileTypeMapping.getContentTypeByExtention("PNG"));
		// Matching ignores case, and a name without an extension does not match IMG.
		assertTrue(FileTypeMapping.isFileNameConformsAttachmentType(BinaryType.IMG, "Scan.PNG"));
		assertFalse(FileTypeMapping.isFileNameConformsAttachmentType(BinaryType.IMG, "notes.txt"));
		assertFalse(FileTypeMapping.isFileNameConformsAttachmentType(BinaryType.IMG, "scan"));
	}

	@Test
	public void textFilesArePlainText() {
		assertEquals("text/plain", FileTypeMapping.getContentTypeByFileName("notes.txt"));
	}
}
