/*
 * Exercises FileManagerImpl on a temporary directory: storing, reading, checking and deleting
 * files, per-type encryption, rejection of paths that leave the store, and undoing of file changes
 * when a Spring transaction rolls back. setUp builds a fresh store and a transaction template over
 * an in-memory H2 database for each test. The inTransaction helper runs test code inside that
 * template and can mark the transaction for rollback.
 */
package com.mellano.hub.common.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * FileManagerImpl on the local file system, with per-type encryption and inside Spring transactions.
 */
public class FileManagerImplTest {

	private static final String UUID = "123e4567-e89b-12d3-a456-426614174000";
	private static final byte[] DATA = "hello files".getBytes(StandardCharsets.UTF_8);

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File base;
	private FileManagerImpl manager;
	private TransactionTemplate tx;

	@Before
	public void setUp() throws Exception {
		// A new folder per test, so the emptiness checks on base see only this test's files.
		base = tmp.newFolder("store");
		manager = new FileManagerImpl();
		manager.setBasePath(base.getAbsolutePath());
		// The setters run before init so that init sees the base path, password and encryption
		// map.
		manager.setEncryptionPassword("s3cret");
		Map<FileType, Boolean> encryption = new EnumMap<FileType, Boolean>(FileType.class);
		// Only UserPicture is mapped to true; Report has no entry and the tests expect it to be
		// stored as plain bytes.
		encryption.put(FileType.UserPicture, Boolean.TRUE);
		manager.setEncryptionMap(encryption);
		manager.init();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so each
		// transaction reaches the same database.
		tx = new TransactionTemplate(new DataSourceTransactionManager(
				new DriverManagerDataSource("jdbc:h2:mem:files;DB_CLOSE_DELAY=-1", "sa", "")));
	}

	@Test
	public void storesReadsChecksAndDeletesAndKeepsBasePath() throws Exception {
		manager.storeFile("t1", FileType.Report, UUID, DATA, "r.txt");
		assertTrue(manager.isFileExists("t1", FileType.Report, UUID, "r.txt"));
		assertArrayEquals(DATA, manager.fetchFile("t1", FileType.Report, UUID, "r.txt"));
		// The expected path is tenant/type/, then the UUID's 32 hex digits without hyphens in
		// chunks of three (the last chunk has two), then the file name.
		assertTrue(new File(base, "t1/Report/123/e45/67e/89b/12d/3a4/564/266/141/740/00/r.txt").isFile());

		manager.deleteFile("t1", FileType.Report, UUID, "r.txt");
		assertFalse(manager.isFileExists("t1", FileType.Report, UUID, "r.txt"));
		// Deleting the only file must remove the emptied chunk directories up to base, but not
		// base itself.
		assertTrue("basePath must survive the removal of its last file", base.isDirectory());
		assertEquals(0, base.list().length);
	}

	@Test
	public void encryptsOnlyTheConfiguredFileTypes() throws Exception {
		manager.storeFile("t1", FileType.UserPicture, UUID, DATA, null);
		assertArrayEquals(DATA, manager.fetchFile("t1", FileType.UserPicture, UUID, null));
		// fetchFileStream is expected to give the stored bytes as they are on disk, so for an
		// encrypted type the plain text must not appear in them.
		InputStream raw = manager.fetchFileStream("t1", FileType.UserPicture, UUID, null);
		byte[] stored = new byte[4096];
		int n = raw.read(stored);
		raw.close();
		// ISO_8859_1 maps each byte to exactly one char, so contains matches the raw bytes; a
		// single read of up to 4096 bytes covers this small file.
		assertFalse(new String(stored, 0, n, StandardCharsets.ISO_8859_1).contains("hello files"));
	}

	@Test
	public void rejectsPathsOutsideTheStore() throws Exception {
		// Three cases: ".." as tenant, a file name climbing with "../..", and an identifier too
		// short to be a UUID; each must throw FileManagerException.
		for (String[] bad : new String[][] { { "..", UUID, "a" }, { "t1", UUID, "../../x" }, { "t1", "short", "a" } }) {
			try {
				manager.storeFile(bad[0], FileType.Report, bad[1], DATA, bad[2]);
				fail("accepted " + bad[0] + "/" + bad[1] + "/" + bad[2]);
			} catch (FileManagerException expected) {
			}
		}
	}

	@Test
	public void rollbackUndoesStoreOverwriteAndDelete() throws Exception {
		final File file = new File(base, "t1/Report/123/e45/67e/89b/12d/3a4/564/266/141/740/00/r.txt");
		inTransaction(true, new Work() {
			public void run() throws Exception {
				manager.storeFile("t1", FileType.Report, UUID, DATA, "r.txt");
				assertTrue(file.isFile());
			}
		});
		// A rolled-back store must remove the new file and leave base in place.
		assertFalse(file.exists());
		assertTrue(base.isDirectory());

		manager.storeFile("t1", FileType.Report, UUID, DATA, "r.txt");
		inTransaction(true, new Work() {
			public void run() throws Exception {
				manager.storeFile("t1", FileType.Report, UUID, "new".getBytes(StandardCharsets.UTF_8), "r.txt");
			}
		});
		// A rolled-back overwrite must restore the previous content, DATA rather than "new".
		assertArrayEquals(DATA, Files.readAllBytes(file.toPath()));
		inTransaction(true, new Work() {
			public void run() throws Exception {
				manager.deleteFile("t1", FileType.Report, UUID, "r.txt");
				assertFalse(file.exists());
			}
		});
		// A rolled-back delete must bring the file back with its content.
		assertArrayEquals(DATA, Files.readAllBytes(file.toPath()));

		inTransaction(false, new Work() {
			public void run() throws Exception {
				manager.deleteFile("t1", FileType.Report, UUID, "r.txt");
				assertFalse(file.exists());
			}
		});
		// A committed delete stays deleted, and base is left with no entries.
		assertFalse(file.exists());
		assertEquals(Collections.emptyList(), java.util.Arrays.asList(base.list()));
	}

	private interface Work {
		void run() throws Exception;
	}

	/**
	 * Exceptions from work are wrapped in IllegalStateException because the callback cannot throw
	 * checked exceptions; setRollbackOnly after the work turns the commit at the end of execute
	 * into a rollback.
	 */
	private void inTransaction(final boolean rollback, final Work work) {
		tx.execute(new TransactionCallbackWithoutResult() {
			protected void doInTransactionWithoutResult(TransactionStatus status) {
				try {
					work.run();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				if (rollback) {
					status.setRollbackOnly();
				}
			}
		});
	}
}
