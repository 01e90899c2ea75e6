/*
 * Serializable holder pairing a file's raw bytes with its name and a compression mode that
 * defaults to uncompressed; FileUtil.saveFile writes its bytes under its name.
 */
package com.mellano.fuse.common.fm;

import com.mellano.fuse.utils.StringUtil;

import java.io.Serializable;

/**
 * Encapsulate file identification and it data stream.
 */
public class BinaryFile implements Serializable {

   public static enum COMPRESSION {
      UNCOMPRESSED,
      GZIP
   }

   private byte[] bytes;

   private String fileName;

   private COMPRESSION compressionMode = COMPRESSION.UNCOMPRESSED;

   private static final long serialVersionUID = -6093769771746136893L;

   public BinaryFile() {
   }

   public BinaryFile(byte[] bytes, String fileName) {
      this.bytes = bytes;
      this.fileName = fileName;
   }

   /**
    * Uses the platform default charset, so the bytes depend on the JVM's settings.
    */
   public BinaryFile(String content, String fileName) {
      this(content.getBytes(), fileName);
   }

   /**
    * True for any mode other than UNCOMPRESSED, that is GZIP.
    */
   public Boolean isCompressed() {
      return compressionMode != COMPRESSION.UNCOMPRESSED;
   }

   public void setCompressionMode(COMPRESSION compressionMode) {
      this.compressionMode = compressionMode;
   }

   public byte[] getBytes() {
      return bytes;
   }

   public String getFileName() {
      return fileName;
   }

   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   @Override
   public String toString() {
      // A null or blank name and a null byte array still give text, e.g. "No File Name (0 Bytes)".
      String name = StringUtil.isBlank(fileName) ? "No File Name" : fileName;
      long size = (bytes == null ? 0 : bytes.length);
      return name + " (" + size + " Bytes)";
   }
}
