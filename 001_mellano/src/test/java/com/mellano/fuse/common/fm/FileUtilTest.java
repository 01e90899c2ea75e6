/*
 * Checks FileUtil.saveFile and getFileNameInDirectoryByName. saveFile creates missing parent
 * directories, writes a BinaryFile and, by default, saves under a new name instead of overwriting.
 * getFileNameInDirectoryByName finds a file from its name without the extension.
 */
package com.mellano.fuse.common.fm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void savesWithAutoRenameAndFindsFileByName() throws Exception {
		// The nested directories a/b do not exist yet, so saveFile has to create them.
		File dir = new File(folder.getRoot(), "a/b");
		String path = new File(dir, "report.txt").getPath();

		assertEquals(path, FileUtil.saveFile(new BinaryFile("first", path)));
		// A second save to the same path puts -(1) before the extension and returns the new path,
		// leaving the first content in place.
		String renamed = FileUtil.saveFile(new BinaryFile("second", path));
		assertEquals(new File(dir, "report-(1).txt").getPath(), renamed);
		assertArrayEquals("first".getBytes(), Files.readAllBytes(new File(path).toPath()));
		// without auto-rename the file is overwritten
		assertEquals(path, FileUtil.saveFile(new BinaryFile("third", path), false));
		assertArrayEquals("third".getBytes(), Files.readAllBytes(new File(path).toPath()));

		File other = new File(folder.getRoot(), "c");
		new File(other, "summary-dir").mkdirs();
		// a directory whose name matches is not a file
		assertNull(FileUtil.getFileNameInDirectoryByName(other.getPath(), "summary"));
		FileUtil.saveFile(new BinaryFile("x", new File(other, "summary.pdf").getPath()));
		assertEquals("summary.pdf", FileUtil.getFileNameInDirectoryByName(other.getPath(), "summary"));
		// No file named report exists in this directory, so null comes back.
		assertNull(FileUtil.getFileNameInDirectoryByName(other.getPath(), "report"));
	}
}
