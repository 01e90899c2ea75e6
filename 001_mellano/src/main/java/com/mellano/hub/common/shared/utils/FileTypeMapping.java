/*
 * Classifies files by the lowercased text after the last dot of their name. One table maps
 * extensions to MIME type strings and falls back to application/octet-stream for unknown ones.
 * Three extension sets, keyed by BinaryType, decide whether a file name fits an attachment kind.
 * Both tables are filled once in the static blocks and only read afterwards.
 */
package com.mellano.hub.common.shared.utils;

import com.mellano.hub.common.appcatalog.dto.BinaryType;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;

public class FileTypeMapping {

	private static final String FILETYPE_DOC = "doc";
	private static final String FILETYPE_DOCX = "docx";
	private static final String FILETYPE_RTF = "rtf";
	private static final String FILETYPE_PDF = "pdf";
	private static final String FILETYPE_EXL = "xls";
	private static final String FILETYPE_IMAGE_GIF = "gif";
	private static final String FILETYPE_IMAGE_JPEG = "jpeg";
	private static final String FILETYPE_IMAGE_JPG = "jpg";
	private static final String FILETYPE_IMAGE_PNG = "png";
	private static final String FILETYPE_IMAGE_BMP = "bmp";
	private static final String FILETYPE_IMAGE_TIFF = "tiff";
	private static final String FILETYPE_IMAGE_TIF = "tif";
	private static final String FILETYPE_OUTLOOK = "msg";
	private static final String FILETYPE_HTML = "html";
	private static final String FILETYPE_HTM = "htm";
	private static final String FILETYPE_TXT = "txt";
	private static final String FILETYPE_MHT = "mht";
	private static final String FILETYPE_MDI = "mdi";
	private static final String FILETYPE_XML = "xml";

	
	
	private static final String MIMETYPE_TEXT_PLAIN = "text/plain";
	private static final String MIMETYPE_TEXT_XML = "text/xml";
	private static final String MIMETYPE_APPL_MSWORD = "application/msword";
	private static final String MIMETYPE_APPL_EXCEL = "application/vnd.ms-excel";
	private static final String MIMETYPE_APPL_PDF = "application/pdf";
	private static final String MIMETYPE_IMAGE_GIF = "image/gif";
	private static final String MIMETYPE_IMAGE_JPEG = "image/jpeg";
	private static final String MIMETYPE_IMAGE_JPG = "image/jpg";
	private static final String MIMETYPE_IMAGE_PNG = "image/png";
	private static final String MIMETYPE_IMAGE_BMP = "image/bmp";
	private static final String MIMETYPE_IMAGE_TIFF = "image/tiff";
	private static final String MIMETYPE_IMAGE_TIF = "image/tiff";
	private static final String MIMETYPE_APPL_OUTLOOK = "text/html";
	private static final String MIMETYPE_ATTACHED = "message/rfc822";
	private static final String MIMETYPE_APPLICATION = "application/octet-stream";
	
	/**
	 * Keys are lowercase extensions without the dot. getContentTypeByFileName can look names up
	 * directly because getFileExtention already lowercases, while getContentTypeByExtention
	 * lowercases its argument itself.
	 */
	private static final HashMap<String, String> mimeTypeMapping =  new HashMap<String, String>();
	private static final HashSet<String>  imgExtensionsSet;
	private static final HashSet<String>  scrshExtensionsSet;
	private static final HashSet<String>  docExtensionsSet;
	/**
	 * Only IMG, SCRSH and DOC get entries, so any other BinaryType, or null, finds no set and is
	 * rejected by isFileNameConformsAttachmentType.
	 */
	private static final HashMap<BinaryType, HashSet<String>> attachmentTypeExtensionsMapping;


	static{
		
		mimeTypeMapping.put(FILETYPE_TXT, MIMETYPE_TEXT_PLAIN);
		mimeTypeMapping.put(FILETYPE_XML, MIMETYPE_TEXT_XML);
		mimeTypeMapping.put(FILETYPE_DOC, MIMETYPE_APPL_MSWORD);
		mimeTypeMapping.put(FILETYPE_DOCX, MIMETYPE_APPL_MSWORD);
		mimeTypeMapping.put(FILETYPE_RTF, MIMETYPE_APPL_MSWORD);
		mimeTypeMapping.put(FILETYPE_PDF, MIMETYPE_APPL_PDF);
		mimeTypeMapping.put(FILETYPE_EXL, MIMETYPE_APPL_EXCEL);
		mimeTypeMapping.put(FILETYPE_IMAGE_GIF, MIMETYPE_IMAGE_GIF);
		mimeTypeMapping.put(FILETYPE_IMAGE_JPG, MIMETYPE_IMAGE_JPG);
		mimeTypeMapping.put(FILETYPE_IMAGE_JPEG, MIMETYPE_IMAGE_JPEG);
		mimeTypeMapping.put(FILETYPE_IMAGE_PNG, MIMETYPE_IMAGE_PNG);
		mimeTypeMapping.put(FILETYPE_IMAGE_BMP, MIMETYPE_IMAGE_BMP);
		mimeTypeMapping.put(FILETYPE_IMAGE_TIFF, MIMETYPE_IMAGE_TIFF);
		mimeTypeMapping.put(FILETYPE_IMAGE_TIF, MIMETYPE_IMAGE_TIF);
		// msg, htm and html all resolve to text/html through this constant, and mdi below resolves
		// to image/tiff, so the content type does not always follow the extension's own format.
		mimeTypeMapping.put(FILETYPE_OUTLOOK, MIMETYPE_APPL_OUTLOOK);
		mimeTypeMapping.put(FILETYPE_HTM, MIMETYPE_APPL_OUTLOOK);
		mimeTypeMapping.put(FILETYPE_HTML, MIMETYPE_APPL_OUTLOOK);
		mimeTypeMapping.put(FILETYPE_MHT, MIMETYPE_ATTACHED);
		mimeTypeMapping.put(FILETYPE_MDI, MIMETYPE_IMAGE_TIFF);
	}
	
	static{
		
		imgExtensionsSet = new HashSet<String>();
		imgExtensionsSet.add("bmp");
		imgExtensionsSet.add("gif");
		imgExtensionsSet.add("jpeg");
		imgExtensionsSet.add("jpg");
		imgExtensionsSet.add("png");
		imgExtensionsSet.add("tif");
		imgExtensionsSet.add("tiff");
		
		// Holds the same seven extensions as imgExtensionsSet but is a separate set object, so
		// either kind can be changed without affecting the other.
		scrshExtensionsSet = new HashSet<String>();
		scrshExtensionsSet.add("bmp");
		scrshExtensionsSet.add("gif");
		scrshExtensionsSet.add("jpeg");
		scrshExtensionsSet.add("jpg");
		scrshExtensionsSet.add("png");
		scrshExtensionsSet.add("tif");
		scrshExtensionsSet.add("tiff");
		
		// mht, msg and mdi have MIME types above but appear in no attachment set, so such files
		// fail every attachment type check.
		docExtensionsSet = new HashSet<String>();
		docExtensionsSet.add("doc");
		docExtensionsSet.add("docx");
		docExtensionsSet.add("xls");
		docExtensionsSet.add("htm");
		docExtensionsSet.add("html");
		docExtensionsSet.add("pdf");
		docExtensionsSet.add("rtf");
		docExtensionsSet.add("txt");
		docExtensionsSet.add("xml");
		
		attachmentTypeExtensionsMapping = new HashMap<BinaryType, HashSet<String>>();
		attachmentTypeExtensionsMapping.put(BinaryType.IMG, imgExtensionsSet);
		attachmentTypeExtensionsMapping.put(BinaryType.SCRSH, scrshExtensionsSet);
		attachmentTypeExtensionsMapping.put(BinaryType.DOC, docExtensionsSet);
	}
	
	/**
	 * Returns FALSE when the type has no extension set or the name has no extension; otherwise
	 * returns whether the lowercased extension is in the set. For example, DOC with "Spec.DOCX"
	 * yields "docx" and TRUE, while IMG with "scan" yields FALSE.
	 */
	public static Boolean isFileNameConformsAttachmentType(BinaryType binaryType, String fileName){
		
		HashSet<String> extensionsSet = attachmentTypeExtensionsMapping.get(binaryType);
		if(extensionsSet == null){

			return Boolean.FALSE;
		}
		
		String extension = getFileExtention(fileName);
		if("".equals(extension)){

			return Boolean.FALSE;
		}
		
		return extensionsSet.contains(extension);
		
	}
	
	/**
	 * Returns the text after the last dot, lowercased, or an empty string for a null or empty name
	 * or one without a dot. "Report.Final.PDF" gives "pdf", "archive.tar.gz" gives "gz", "notes."
	 * gives "" and ".bashrc" gives "bashrc".
	 */
	public static String getFileExtention(String fileName){
	 
		String fileExt = "";
		 if(!StringUtils.isEmpty(fileName)){
			 
			 fileName = fileName.toLowerCase();
			 int index = fileName.lastIndexOf(".");
			 if(index != -1){
				 
				 fileExt = fileName.substring(index + 1);
			 }
		 }
		 
		 return fileExt;

	}
	
	/**
	 * Expects a bare extension without the dot and never null, since it is lowercased before
	 * lookup. "PNG" gives image/png, and an unmapped or empty extension gives
	 * application/octet-stream.
	 */
	public static String getContentTypeByExtention(String ext){

		String mimeType = mimeTypeMapping.get(ext.toLowerCase());
		
		if(mimeType == null){
			
			mimeType = FileTypeMapping.MIMETYPE_APPLICATION;
		}
		
		return mimeType;
	}
	
/**
 * Works like getContentTypeByExtention but derives the extension from the name first, so a null or
 * dotless name yields application/octet-stream instead of failing.
 */
public static String getContentTypeByFileName(String fileName){
		
		String fileExtention = getFileExtention(fileName);
		String mimeType =  mimeTypeMapping.get(fileExtention);
		
		if(mimeType == null){
			
			mimeType = FileTypeMapping.MIMETYPE_APPLICATION;
		}
		
		return mimeType;
	}
}
