/*
 * Stores tenant files on local disk under basePath, optionally encrypting them per FileType, and
 * ties writes and deletes to a Spring transaction when one is active. Every public call first maps
 * tenant, type, uuid and name to a path through fullFilePath and uuid2fullDirPath, which reject
 * values that would land outside the expected directories. Writes go to a temporary file that is
 * then renamed into place. Inside a transaction the old file is kept as a backup, and a
 * synchronization callback deletes or restores it after commit or rollback.
 */
package com.mellano.hub.common.storage;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.jasypt.util.binary.BasicBinaryEncryptor;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

public class FileManagerImpl implements IFileManager {
    private static final Logger logger = LoggerService.getLogger(FileManagerImpl.class);

    /**
     * Suffix of the file that store writes first; it is renamed onto the target only after all
     * bytes are copied.
     */
    private static final String TMP_EXT = ".hubtmp";
    /**
     * The callback deletes this backup on commit or renames it back on rollback.
     */
    private static final String PREV_EXT = ".hubprev"; // for rollback

    /**
     * After init this always ends in '/', so the code can append the tenant id directly.
     */
    private String basePath;
    private String encryptionPassword;
    /**
     * Types mapped to TRUE are encrypted by storeFile and decrypted by fetchFile; absent or FALSE
     * types are stored as given.
     */
    private Map<FileType, Boolean> encryptionMap = new EnumMap<FileType, Boolean>(FileType.class);

    public void setEncryptionMap(Map<FileType, Boolean> encryptionMap) {
        this.encryptionMap = encryptionMap;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setEncryptionPassword(String encryptionPassword) {
        this.encryptionPassword = encryptionPassword;
    }

    /**
     * Runs once after the setters. For example, C:\data\hub becomes C:/data/hub/; a null or empty
     * path stops startup with a RuntimeException.
     */
    @PostConstruct
    void init() {
        if(basePath==null||basePath.isEmpty())
            throw new RuntimeException("The base path in FileManagerImpl is not initializated");
        basePath = basePath.replace('\\', '/');
        if (!basePath.endsWith("/"))
            basePath += "/";
    }

    @Override
    public void storeFile(String tenantId, FileType fileType, String uuid, byte[] data, String name) throws FileManagerException {
        // Only this byte-array entry point encrypts; storeFileStream writes raw bytes, so
        // encrypted types must be written here and read through fetchFile.
        Boolean needEncryption = encryptionMap.get(fileType);
        if (needEncryption != null && needEncryption) {
            BasicBinaryEncryptor binaryEncryptor = new BasicBinaryEncryptor();
            binaryEncryptor.setPassword(encryptionPassword);
            data = binaryEncryptor.encrypt(data);
        }
        storeFileStream(tenantId, fileType, uuid, new ByteArrayInputStream(data), name);
    }

    /**
     * Reads the whole file into memory in 4096-byte chunks, then reverses the encryption that
     * storeFile applied for the same FileType.
     */
    @Override
    public byte[] fetchFile(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException {
        InputStream is = null;
        ByteArrayOutputStream os = null;
        try {
            is = fetchFileStream(tenantId, fileType, uuid, name);
            os = new ByteArrayOutputStream();
            byte[] buff = new byte[4096];
            int readed = -1;
            while ((readed = is.read(buff)) != -1)
                os.write(buff, 0, readed);

            // These closes run again in finally, where the second close has no effect; finally
            // covers the path where read throws.
            is.close();
            os.close();
            byte[] data = os.toByteArray();

            Boolean needEncryption = encryptionMap.get(fileType);
            if (needEncryption != null && needEncryption) {
                BasicBinaryEncryptor binaryEncryptor = new BasicBinaryEncryptor();
                binaryEncryptor.setPassword(encryptionPassword);
                data = binaryEncryptor.decrypt(data);
            }

            return data;
        } catch (IOException e) {
            logger.error("Failed to read file '" + name +  "'.", e);
            throw new FileManagerException("Failed to read file '" + name +  "'.", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignore
                }
            }

        }
    }

    @Override
    public void storeFileStream(String tenantId, FileType fileType, String uuid, InputStream is, String name) throws FileManagerException {

        store(is, fullFilePath(tenantId, fileType, uuid, name));
    }

    private String fullFilePath(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException {
        String dirPath = uuid2fullDirPath(tenantId, fileType, uuid);
        // A null name means the file is stored under the uuid itself, inside the uuid's directory.
        String fName = dirPath + getFileName(uuid, name);
        // Canonical forms resolve '..' and links, so a name like '../../x' is rejected. A
        // subfolder name like 'a/b.pdf' passes because any ancestor may match.
        if (!isInside(canonical(dirPath), canonical(fName)))
            throw new FileManagerException("Wrong file name '" + name + "'");
        return fName;
    }

    private static File canonical(String path) throws FileManagerException {
        try {
            return new File(path).getCanonicalFile();
        } catch (IOException e) {
            throw new FileManagerException("Invalid path '" + path + "'", e);
        }
    }

    /**
     * True only when dir is a strict ancestor of f; a file equal to dir gives false because the
     * walk starts at the parent.
     */
    private static boolean isInside(File dir, File f) {
        for (File p = f.getParentFile(); p != null; p = p.getParentFile()) {
            if (p.equals(dir))
                return true;
        }
        return false;
    }

	private String getFileName(String uuid, String name) {
		String fName;
        if(name == null)
            fName=uuid;
        else
            fName=name;
		return fName;
	}
    
    @Override
    public InputStream fetchFileStream(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException {

        String fName = fullFilePath(tenantId, fileType, uuid, name);
        try {
            logger.debug("Load file {0}", fName);
            // The caller owns this stream and must close it; its bytes are returned as stored,
            // with no decryption.
            return new FileInputStream(new File(fName));
        } catch(FileNotFoundException e) {
            logger.error("Failed to read file '" + fName + "'.", e);
            throw new FileManagerException("Failed to read file '" + fName + "'.", e);
        }
    }

    private String store(InputStream is, String name) throws FileManagerException {
        logger.debug("Store {0} file", name);
        FileOutputStream fos = null;
        File newFile = null;
        File tmpFile = null;
        File prevFile = null;
        boolean existsBefore = true;
        try {
            newFile = new File(name);
            // Recorded before writing, so that a failed first-time store can remove the target and
            // an existing version is backed up or deleted.
            existsBefore = newFile.exists();
            tmpFile = new File(name+TMP_EXT);
            // A leftover temp file from an earlier attempt is discarded; otherwise the nested uuid
            // directories may not exist yet and are created.
            if (tmpFile.exists()) {
                tmpFile.delete();
            } else {
                tmpFile.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(tmpFile);
            byte[] buff = new byte[4096];
            int bytesRead;
            while ((bytesRead = is.read(buff)) != -1) {
                fos.write(buff, 0, bytesRead);
            }
            is.close();
            fos.close();

            // True only when Spring transaction synchronization is active on this thread. This
            // decides whether the old file is kept as a backup or deleted outright.
            boolean isInTransaction = TransactionSynchronizationManager.isSynchronizationActive();

            // Rename the old files if transactional and only then commit.
            if (existsBefore) {
                if (isInTransaction) {
                    prevFile = new File(name+PREV_EXT);
                    prevFile.delete();
                    logger.debug("Backup previouse file {0} for rollback", prevFile.getAbsolutePath());
                    newFile.renameTo(prevFile);
                } else {
                    // directly delete the existing file
                    newFile.delete();
                }
            }

            // The content reaches the target name only through this rename of the fully written
            // temp file.
            tmpFile.renameTo(newFile);

            if (isInTransaction) {
                // prevFile stays null when there was no earlier file, which tells the rollback
                // branch to prune directories created for this store.
                registerTransactionCallback(newFile, prevFile);
            }
            return newFile.getAbsolutePath();
        } catch (IOException e) {
            try {
                if (!existsBefore) {
                    newFile.delete();
                }
            } catch (Throwable t) {
                // ignore
            }
            logger.error("Failed to store file '" + name + "'.", e);
            throw new FileManagerException("Failed to store file '" + name + "'.", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            // Removes the temp file whenever the rename did not consume it, including after an
            // exception.
            try {
                if (tmpFile != null && tmpFile.exists()) {
                    tmpFile.delete();
                }
            } catch (Throwable t) {
                // ignore
            }
        }
    }

	private void registerTransactionCallback(final File newFile,
			final File prevFile) {
        if (newFile == null) {
            throw new RuntimeException("Illegal usage of registerTransactionCallback. newFile Cannot be null");
        }
        TransactionSynchronization ts = new TransactionSynchronizationAdapter() {
            public void afterCompletion(int status) {
                switch (status) {
                    case STATUS_COMMITTED:
                    // An unknown outcome is treated like a commit: the backup is dropped and the
                    // new state is kept.
                    case STATUS_UNKNOWN: {
                        // Delete the prev backup file if commited
                        logger.debug("Transaction commited or unknown for {0} file", newFile.getAbsolutePath());
                        if (prevFile != null && prevFile.exists()) {
                            logger.debug("Delete previos file {0}", prevFile.getAbsolutePath());
                            prevFile.delete();
                        }
                        // clean up directories left empty after a committed delete
                        if (!newFile.exists()) {
                            // A missing newFile after commit, as deleteFile leaves it, means its
                            // uuid directories may now be empty.
                            deleteEmptyDirectories(newFile.getParentFile());
                        }
                        break;
                    }
                    case STATUS_ROLLED_BACK: {
                        // Delete new file and restore old if rollbacked
                        logger.debug("Transaction folled back for {0} file", newFile.getAbsolutePath());
                        if (newFile != null && newFile.exists()) {
                            logger.debug("Delete new file {0}", newFile.getAbsolutePath());
                            newFile.delete();
                        }
                        if (prevFile != null && prevFile.exists()) {
                            logger.debug("Restore previos file {0} to original name {1}", prevFile.getAbsolutePath(), newFile.getAbsolutePath());
                            // Rolling back an overwrite or a delete puts the backup back under the
                            // original name.
                            prevFile.renameTo(newFile);
                        } else {
                            // With no backup the file was new, so directories created for it are
                            // removed if they are now empty.
                            deleteEmptyDirectories(newFile.getParentFile());
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        try {
            // Throws IllegalStateException when synchronization is not active. In that case the
            // backup is dropped and the change stays as made.
            TransactionSynchronizationManager.registerSynchronization(ts);
        } catch (IllegalStateException e) {
            if (prevFile != null && prevFile.exists()) {
                prevFile.delete();
            }
            logger.error("Illegal state for transaction callback", e);
        }
	}
	
    private String uuid2fullDirPath(String tenantId, FileType fileType, String uuid) throws FileManagerException {

        if (tenantId == null || tenantId.isEmpty()) {
            throw new FileManagerException("Wrong tenantId '"+tenantId+"'");
        }

        if (fileType == null) {
            throw new FileManagerException("FileType Cannot be null");
        }

        // Any 36 characters pass this check; the canonical checks below stop dots or slashes in
        // the uuid from leaving the type directory.
        if (uuid.length()!=36)
            throw new FileManagerException("Wrong uuid '"+uuid+"'");

        File baseDir = canonical(basePath);
        File tenantDir = canonical(basePath + tenantId);
        // The tenant directory must be a direct child of the base after canonicalization, which
        // rejects ids such as '..' or 'a/b'.
        if (!baseDir.equals(tenantDir.getParentFile()))
            throw new FileManagerException("Wrong tenantId '"+tenantId+"'");

        StringBuffer fullPath = new StringBuffer(basePath);

        fullPath.append(tenantId).append('/').append(fileType.name()).append('/');
        // split the uuid (without dashes) into sub-directories of 3 characters
        char[] charArray = uuid.toCharArray();
        int i=0;
        // Dashes are skipped and not counted. For example, 123e4567-e89b-12d3-a456-426614174000
        // leaves 32 characters: ten 3-character levels and a last level '00', giving
        // tenant/Report//123/e45/67e/.../740/00/.
        for(char c : charArray) {
            if (c!='-') {
                if (i%3==0)
                    fullPath.append('/');
                fullPath.append(c);
                i++;
            }
        }
        fullPath.append('/');

        File typeDir = canonical(basePath + tenantId + '/' + fileType.name());
        // Guards against a uuid whose characters, once split, would resolve outside the type
        // directory.
        if (!isInside(typeDir, canonical(fullPath.toString())))
            throw new FileManagerException("Wrong uuid '"+uuid+"'");

        return fullPath.toString();
    }

    @Override
    public void deleteFile(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException {
        String fName = fullFilePath(tenantId, fileType, uuid, name);
        logger.debug("Delete {0} file", fName);
        File newFile = new File(fName);

        File prevFile = null;
        boolean existsBefore = newFile.exists();

        boolean isInTransaction = TransactionSynchronizationManager.isSynchronizationActive();

        // An absent file is a no-op, with no error.
        if (existsBefore) {
            if (isInTransaction) {
                // Inside a transaction the file is only renamed to its backup name. The callback
                // deletes the backup on commit or renames it back on rollback.
                prevFile = new File(fName+PREV_EXT);
                prevFile.delete();
                logger.debug("Backup {0} file for rollback", fName);
                newFile.renameTo(prevFile);
                registerTransactionCallback(newFile, prevFile);
            } else {
                // directly delete the file
                newFile.delete();
                // Outside a transaction, directories emptied by the delete are pruned at once, up
                // to but not including basePath.
                deleteEmptyDirectories(newFile.getParentFile());
            }
        }
    }

    /**
     * Removes dir, then each parent while it is empty. The walk stops at the first non-empty
     * ancestor or at basePath, which is never removed.
     */
    private void deleteEmptyDirectories(File dir) {
        File baseDir = new File(basePath).getAbsoluteFile();
        if (dir.isDirectory()) {
            while (!baseDir.equals(dir.getAbsoluteFile()) && dir.listFiles().length == 0) {
                dir.delete();
                dir = dir.getParentFile();
            }
        }
    }

    @Override
    public boolean isFileExists(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException {
        String fName = fullFilePath(tenantId, fileType, uuid, name);
        File f = new File(fName);
        // Path validation still runs first, so an invalid uuid or name throws instead of returning
        // false.
        return f.exists();
    }

    @Override
    public Date getModifyDate(String tenantId, FileType fileType, String uuid, String name) throws FileManagerException {
        String fName = fullFilePath(tenantId, fileType, uuid, name);
        File f = new File(fName);
        // lastModified returns 0 for a missing file, so an absent file yields new Date(0) rather
        // than an error.
        return new Date(f.lastModified());
    }
}
