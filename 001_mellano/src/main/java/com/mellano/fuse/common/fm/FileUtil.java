/*
 * Static helpers for the file store: reading classpath resources, saving bytes to disk under a
 * free name, and building and parsing stored names and directory paths. Saving goes through
 * getFileNameToSave, which consults isLocked, then creates parent folders and writes through
 * writeBytes. File ids are two UUIDs joined by an underscore. getFullDirPath spreads a tenant's
 * files over hexadecimal subfolders cut from the UUID's high bits by getSubFolderName.
 */
package com.mellano.fuse.common.fm;

import com.mellano.fuse.common.fm.dto.FileType;
import com.mellano.fuse.common.fm.exceptions.FileManagerException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.UUID;

/**
 * FUSE file manager utils class
 * 
 */
public class FileUtil {

   public static final int HEX_CHAR_SIZE = 4;
   
   private static final int UUID_LEGTH = 36;

   private static final int EXT3_FILE_NAME_LIMIT = 255;

   /**
    * Two 36-character UUIDs plus the underscore between them: 36 + 1 + 36 = 73.
    */
   private static final int FUSE_FILE_ID_LENGTH = 73;

   public static char UUID_SEPARATOR = '_';

   public static char TYPE_SEPARATOR = '.';

   public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

   public static String readFile(String fileName) throws IOException {
      InputStream inputStream = FileUtil.class.getClassLoader().getResourceAsStream(fileName);
      InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
      BufferedReader reader = new BufferedReader(inputStreamReader);

      try {
         String line = null;
         StringBuilder sb = new StringBuilder();
         while ((line = reader.readLine()) != null) {
            // Each line, including the last, is followed by a single carriage return, whatever
            // line ending the resource used.
            sb.append(line).append('\r');
         }
         return sb.toString();
      } finally {
         reader.close();
      }
   }

   public static URL getResource(Object origin, String fileName) {
      // Uses the class loader of the origin object's class, so the lookup depends on where that
      // object was loaded from.
      URL resource = origin.getClass().getClassLoader().getResource(fileName);
      return resource;
   }

   /***
    * Retrieves a filename if the given filename already exists to the file
    * system by appending "-(8)" after the root name but before the extention.
    * e.g. Test.wsc becomes Test-(8).wsc
    ***/
   public static String getFileNameToSave(String fileName, boolean isSkipWritables) {
      int maxAttempts = 100;
      int attempts = 0;
      String fileNameToSave = fileName;
      File file = new File(fileNameToSave);
      // Keeps renaming while the candidate exists and is read-only, or is writable but
      // isSkipWritables asks not to overwrite it, or is locked. With isSkipWritables false, an
      // existing writable unlocked file is reused and later overwritten.
      while (file.exists() && (!file.canWrite() || file.canWrite() && isSkipWritables || isLocked(fileNameToSave))) {
         attempts++;
         String replacement = "-(" + attempts + ")$1";
         // Each attempt starts from the original name, so suffixes replace rather than pile up.
         // The regex puts the counter before a trailing extension of up to three characters after
         // a dot: "Test.wsc" becomes "Test-(1).wsc", then "Test-(2).wsc".
         fileNameToSave = fileName.replaceAll("(\\..?.?.?)$", replacement);
         // No short extension matched, so the counter goes at the end: "data.json" becomes
         // "data.json-(1)".
         if (fileNameToSave.equalsIgnoreCase(fileName)) {
            fileNameToSave += "-(" + (attempts) + ")";
         }
         file = new File(fileNameToSave);
      }
      return fileNameToSave;
   }

   public static String getFileNameToSave(String fileName) {
      return getFileNameToSave(fileName, true);
   }

   public static Boolean isExist(String fileName) {
      File file = new File(fileName);
      return file.exists();
   }

   /*
    * investigates if the file already exists, is writable and not currently
    * locked by another application.
    */
   public static boolean isWritable(String fileName) {
      File file = new File(fileName);
      boolean isWritable;
      // A missing file counts as writable; an existing one must be writable and not locked.
      if (file.exists() == false) {
         isWritable = true;
      } else if (file.canWrite() == false || isLocked(fileName)) {
         isWritable = false;
      } else {
         isWritable = true;
      }
      return isWritable;
   }

   /**
    * Any IOException while opening or locking, such as missing permission, is reported as locked.
    */
   public static boolean isLocked(String fileName) {
      boolean isLocked;
      FileChannel channel = null;
      // Callers here reach this only for files that exist; opening in "rw" mode would create a
      // missing one.
      try {
         // Getting file channel
         channel = new RandomAccessFile(fileName, "rw").getChannel();

         // Try acquiring the lock without blocking. This method returns
         // null if the file is already locked by another program.
         FileLock lock = null;
         lock = channel.tryLock();
         // The lock is released at once, so the result only describes the moment of the check.
         if (lock != null) {
            isLocked = false;
            lock.release();
         } else {
            isLocked = true;
         }

      } catch (IOException e) {
         // The file could not be opened or locked
         isLocked = true;
      } finally {
         try {
            if (channel != null) {
               channel.close();
            }
         } catch (IOException e) {
            System.out.println("Warning: Was unable to immediately close the channel for the saved file. (It will be garbage collected later, but check that your saved file is accessible.");
            channel = null;
            System.gc();
            e.printStackTrace();
         }
      }
      return isLocked;
   }

   /**
    * Returns the name actually written, which differs from fileName when isAutoRename picked a
    * free variant, so callers must keep the returned name.
    */
   public static String saveFile(byte[] bytes, String fileName, boolean isAutoRename, boolean isSkipWritables) throws IOException {
      String fileNameToSave = fileName;
      if (isAutoRename) {
         fileNameToSave = getFileNameToSave(fileName, isSkipWritables);
      }

      // Creates the folder structure recursively if doesn't exists.
      File path = new File(fileNameToSave).getParentFile();
      if (path != null) {
         path.mkdirs();
      }

      FileOutputStream fileOutputStream = new FileOutputStream(fileNameToSave);

      try {
         writeBytes(bytes, fileOutputStream);
      } finally {
         fileOutputStream.close();
      }

      return fileNameToSave;
   }

   public static String saveFile(BinaryFile binaryFile, boolean isAutoRename, boolean isSkipWritables) throws IOException {
      return saveFile(binaryFile.getBytes(), binaryFile.getFileName(), isAutoRename, isSkipWritables);
   }

   /**
    * These overloads default the missing flags to true. With both true the rename loop skips every
    * existing file, so an existing file is never overwritten but saved beside it under a numbered
    * name.
    */
   public static String saveFile(BinaryFile binaryFile, boolean isAutoRename) throws IOException {
      return saveFile(binaryFile.getBytes(), binaryFile.getFileName(), isAutoRename, true);
   }

   public static String saveFile(BinaryFile binaryFile) throws IOException {
      return saveFile(binaryFile.getBytes(), binaryFile.getFileName(), true, true);
   }

   public static String saveFile(byte[] bytes, String fileName) throws IOException {
      return saveFile(bytes, fileName, true, true);
   }

   public static String saveFile(byte[] bytes, File file) throws IOException {
      return saveFile(bytes, file.getAbsolutePath(), true, true);
   }

   /**
    * Closing the buffered stream also closes the passed stream.
    */
   private static void writeBytes(byte[] bytes, OutputStream outputStream) throws IOException {
      BufferedOutputStream out;
      out = new BufferedOutputStream(outputStream);
      out.write(bytes);
      out.flush();
      out.close();
   }

   public static String getOriginalFileName(String fuseFileName) {

      // The name is taken between the first underscore and the last dot; when nothing lies between
      // them, null is returned.
      if (fuseFileName.indexOf(UUID_SEPARATOR) + 1 == fuseFileName.lastIndexOf(TYPE_SEPARATOR)) {
         return null;
      }
      return fuseFileName.substring(fuseFileName.indexOf(UUID_SEPARATOR) + 1, fuseFileName.lastIndexOf(TYPE_SEPARATOR));
   }

   public static FileType getFileType(String fuseFileName) {
      // The text after the last dot is looked up through FileType.valueOf, so it must be a
      // FileType name as written by getFileName.
      String fileTypeName = fuseFileName.substring(fuseFileName.lastIndexOf(TYPE_SEPARATOR) + 1);
      return FileType.valueOf(fileTypeName);
   }

   public static String getFileNameInDirectoryById(String dirPath, final String fileId) {
      File filePath = new File(dirPath);
      if (!filePath.exists()) {
         return null;
      }
      // File.list gives no order, so when several names start with fileId any one of them may be
      // returned.
      String[] files = filePath.list(new FilenameFilter() {
         @Override
         public boolean accept(File pathname, String name) {
            return name.startsWith(fileId);
         }
      });
      String fileName = null;
      if (files != null && files.length > 0) {
         fileName = files[0];
      }
      return fileName;
   }

   public static String getFileNameInDirectoryByName(String dirPath, final String fName) {
      File filePath = new File(dirPath);
      File[] files = filePath.listFiles(new FilenameFilter() {
         @Override
         public boolean accept(File pathname, String name) {
            // Only regular files whose names contain fName anywhere count; a missing directory
            // makes listFiles return null and the method return null.
            return new File(pathname, name).isFile() && name.contains(fName);
         }
      });

      String fileName = null;
      if (files != null && files.length > 0) {
         fileName = files[0].getName();
      }
      return fileName;
   }

   public static String getFullDirPath(String fuseId, String tenantId, String basePath, int directoryDepth, int directoryDepthLimit, int directoryNameBitLength)
         throws FileManagerException {

      if (!isValidFileName(tenantId)) {
         throw new FileManagerException("Wrong tenantId '" + tenantId + "'");
      }
      // basePath is used as given, so it must end with a separator for the tenant folder to sit
      // inside it. The result is basePath, then tenantId/, then one folder per depth level, then
      // fuseId/.
      StringBuffer fullPath = new StringBuffer(basePath);
      fullPath.append(tenantId).append(File.separator);

      // A fuseId that is not UUID text makes UUID.fromString throw IllegalArgumentException.
      UUID fuseUUID = UUID.fromString(fuseId);
      String dirName;
      for (int i = 0; i < directoryDepth; i++) {
         dirName = getSubFolderName(fuseUUID, i + 1, directoryDepthLimit, directoryNameBitLength);
         fullPath.append(dirName).append(File.separator);
      }
      fullPath.append(fuseId).append(File.separator);

      return fullPath.toString();
   }

   public static String getSubFolderName(UUID uuid, int subFolderDepth, int directoryDepthLimit, int directoryNameBitLength) throws FileManagerException {
      // Depths above directoryDepthLimit are refused; getFullDirPath asks for depths 1 to
      // directoryDepth, so directoryDepth must not exceed the limit.
      if (subFolderDepth > directoryDepthLimit || subFolderDepth < 0) {
         throw new FileManagerException("Subfolder depth is not supported : " + subFolderDepth);
      }
      long hi64 = uuid.getMostSignificantBits();
      // move the bits for this depth to the most significant position
      hi64 <<= directoryNameBitLength * (subFolderDepth - 1);
      // The unsigned shift keeps only the top directoryNameBitLength bits. With 8 bits and a UUID
      // whose text starts 12345678, depth 1 yields 0x12. Depth 2 first shifts left by 8 and yields
      // 0x34.
      long dirBits = hi64 >>> (64 - directoryNameBitLength);

      // Rounds up to whole hex digits: 8 bits give 2 characters, 6 bits give 2, 4 bits give 1.
      int charNum = directoryNameBitLength / HEX_CHAR_SIZE + (directoryNameBitLength % HEX_CHAR_SIZE > 0 ? 1 : 0);

      char[] buf = new char[charNum];
      long mask = 0xF;
      for (int i = 0; i < charNum; i++) {
         // Fills from the right, lowest nibble first, so leading zeros are kept: 0x05 with 2
         // characters becomes "05".
         buf[charNum - i - 1] = HEX_DIGITS[(int) (dirBits & mask)];
         dirBits >>>= HEX_CHAR_SIZE;
      }
      return String.valueOf(buf);

   }

   public static String getFileName(String fileId, String name, FileType fileType) {
      String fileName;
      if (name == null || name.trim().length() == 0) {
         fileName = fileId + UUID_SEPARATOR + TYPE_SEPARATOR + fileType;
      } else {
         fileName = fileId + UUID_SEPARATOR + name + TYPE_SEPARATOR + fileType;
      }
      return fileName;
   }

   public static String getFileId(String fuseId, String fileUUID) {
      return fuseId + UUID_SEPARATOR + fileUUID;
   }

   public static String getFuseIdFromFileId(String fileId) {
      // Splits at the first underscore, which undoes getFileId when the fuse id itself holds no
      // underscore, as for a UUID.
      return fileId.substring(0, fileId.indexOf(UUID_SEPARATOR));
   }

   public static String getFileUUIDFromFileId(String fileId) {
      return fileId.substring(fileId.indexOf(UUID_SEPARATOR) + 1);
   }

   public static boolean isValidUUIDString(String uuid) {
      if (uuid == null) {
         return false;
      }
      // Only the total length, the count of five dash-separated parts and their lowercase hex
      // characters are checked; uppercase hex fails.
      if (uuid.length() != UUID_LEGTH) {
         return false;
      }
      String[] parts = uuid.split("-");
      if (parts.length != 5) {
         return false;
      }
      for (int i = 0; i < 5; i++) {
         if (!parts[i].matches("[0-9a-f]*")) {
            return false;
         }
      }
      return true;
   }

   public static boolean isValidFileId(String fileId) {
      if (fileId == null) {
         return false;
      }
      if (fileId.length() != FUSE_FILE_ID_LENGTH) {
         return false;
      }
      // Exactly two parts are required, so an extra underscore fails even when the length fits.
      String[] parts = fileId.split("_");
      if (parts.length != 2) {
         return false;
      }
      for (int i = 0; i < 2; i++) {
         if (!isValidUUIDString(parts[i])) {
            return false;
         }
      }
      return true;
   }

   public static boolean isValidFileName(String fileName) {
      // The separator check keeps the value to a single path segment, since getFullDirPath uses it
      // as a directory name.
      return fileName != null && !fileName.trim().isEmpty() && fileName.length() <= EXT3_FILE_NAME_LIMIT && !fileName.contains(File.separator);
   }


}
