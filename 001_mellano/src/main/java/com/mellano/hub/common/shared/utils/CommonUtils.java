/*
 * Static helpers shared across the hub: blank-string checks, Triple DES encryption for URL tokens
 * and application-bound external ids, phone number and sender address validation, hex and Unicode
 * text conversion, temporary-file creation from streams or URLs, delimiter joining and a date
 * shift. The class cannot be instantiated. Each encryption helper builds a new Cipher per call
 * from the given secret. encryptExternalId and validateExternalId form a pair: the second reverses
 * the first and checks the embedded application id.
 */
package com.mellano.hub.common.shared.utils;

import com.mellano.hub.common.shared.exceptions.BadRequestException;
import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.UnauthorizedAccessException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Formatter;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public final class CommonUtils 
{
	private static final String CHARSET 					= "UTF-8";
	/**
	 * Sender addresses longer than this must pass as phone numbers instead.
	 */
	private static final int SA_MAX_LENGTH 					= 11;
	private static final int PN_MAX_LENGTH 					= 16;
	private static final String ALG 						= "DESede";
	private static final String HMAC 						= "HmacSHA1";
	/**
	 * Digits only, with a nonzero first digit: "12345" matches, "012" does not.
	 */
	private static final String PN_PATTERN 					= "[1-9]+[0-9]*";
	private static final String ALPHA_NUMERIC_PATTERN 		= "[a-zA-Z0-9]+";
	private static final String HEX_UNICODE_FORMAT 			= "%04x";
	
	
	private static Mac mac;

	private CommonUtils()
	{
	}

	/**
	 * Looks up HmacSHA1 at class load; if no provider offers it, loading CommonUtils fails with a
	 * RuntimeException.
	 */
	static
	{
		try 
		{
			mac = Mac.getInstance(HMAC);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public static boolean isEmpty(String value)
	{
		return (value == null || value.trim().length() == 0);
	}

	/**
	 * Encrypts with a key built from the secret's bytes, Base64-encodes the result, then
	 * URL-encodes it. Base64 output can contain '+', '/' and '=', which would otherwise be altered
	 * in a query string. toURL reverses these steps in the opposite order.
	 */
	public static String toTripleDesEncode (String url, String secret) throws HubException
	{
		try 
		{
			Cipher cipher = Cipher.getInstance(ALG);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret.getBytes(), ALG));
			byte[] encryptedBytes = cipher.doFinal(url.getBytes());
			String base64 = new String(org.apache.commons.codec.binary.Base64.encodeBase64(encryptedBytes), CHARSET);
			return URLEncoder.encode(base64, CHARSET);
		}
		catch (Exception e)
		{
			throw new HubException(e.getMessage(),e);
		}
	}    
	
	public static String toURL (String tripleDesEncode, String secret) throws HubException
	{
		try 
		{
			Cipher cipher = Cipher.getInstance(ALG);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.getBytes(), ALG));
			// URL decoding comes first because it undoes the last step of toTripleDesEncode,
			// before Base64 decoding and decryption.
			String urlDecode = URLDecoder.decode(tripleDesEncode, CHARSET);
			byte[] bytes = urlDecode.getBytes(CHARSET);
			return new String(cipher.doFinal(Base64.decodeBase64(bytes)));
		} 
		catch (Exception e) 
		{
			throw new HubException(e.getMessage(),e);
		}
	}    

	public static String  toUrlEncode (String str, String charset) throws UnsupportedEncodingException 
	{
		// A null or blank charset falls back to UTF-8.
		return URLEncoder.encode(str, (isEmpty(charset) ? CHARSET : charset));	
	}


	
	public static void validatePhoneNumber (String phoneNumber) throws BadRequestException
	{
		// Checks run in the order empty, pattern, length: "012" fails the pattern, and a 17-digit
		// string passes the pattern but fails the 16-character limit.
		if (isEmpty(phoneNumber))
			throw new BadRequestException("phone number is not specified");
		else if (!phoneNumber.matches(PN_PATTERN))
			throw new BadRequestException("the specified phone number ["+phoneNumber+"] is invalid: only digits (no leading zeros) are allowed");
		else if (phoneNumber.length() > PN_MAX_LENGTH)
			throw new BadRequestException("the specified phone number ["+phoneNumber+"] is invalid: must not extend "+PN_MAX_LENGTH+" characters");
	}

	public static boolean isAlphaNumeric (String str)
	{
		return !isEmpty(str) && str.matches(ALPHA_NUMERIC_PATTERN);
	}

	public static void validateSenderAddress (String sender) throws BadRequestException
	{
		// Blank or non-alphanumeric input fails at once. An alphanumeric value of up to 11
		// characters is accepted as is; a longer one is accepted only if it is also a valid phone
		// number. So "123456789012" passes, while "ABCDEFGHIJKL" fails with the phone error
		// attached as cause.
		if (!isAlphaNumeric(sender))
			throw new BadRequestException("address ["+sender+"] is invalid: only alphanumeric values are allowed");
		else if (sender.length() > SA_MAX_LENGTH)
		{
			try
			{
				validatePhoneNumber(sender);
			}
			catch (BadRequestException e)
			{
				throw new BadRequestException("address ["+sender+"] is neither a valid phone number nor an alphanumeric sequence of maximum "+SA_MAX_LENGTH+" characters",e);
			}
		}
	}

	/**
	 * gets a Java String and converts it to a sequence of 4-digit hex code points
	 * (basically every char widened to a unicode)
	 */
	public static String toUnicodeCharSequence(String org) 
	{
		StringWriter out = null;
		try 
		{
			out = new StringWriter(org.length());
			Formatter f = new Formatter(out);
			int n = org.length();
			for (int i = 0; i < n; ++i) 
			{
				// Each UTF-16 char becomes exactly four lowercase hex digits, so "Aé" gives
				// "004100e9"; a supplementary character yields two groups, one per surrogate.
				f.format(HEX_UNICODE_FORMAT, (int) org.charAt(i));
			}
			out.flush();
			String rs = out.toString();
			return rs;
		} 
		finally 
		{
			if (out != null) 
			{
				try 
				{
					out.close();
				} catch (IOException e) 
				{
				}
			}
		}
	}
	
	public static boolean isMsgUnicode(String msg)
	{
		int n = msg.length();
		for (int i = 0; i < n; ++i) 
		{
			char ch = msg.charAt(i);
			// '~' is the last printable ASCII character, so any char above it, and also '|',
			// returns true; "abc" gives false and "a|b" gives true.
			if (ch > '~' || ch == '|')
			{
				return true;
			}
		}
	
		return false;
	}

	/**
	 * Takes an externalId and adds an applicationId to the string we should encrypt. 
	 * this makes sure that the externalId can not be hijacked by other application ids, who
	 * "know" it. Will throw an exception when trying to get validate by another appId.
	 */
	public static String encryptExternalId (String applicationId, String externalId, String secretKey) throws HubException
	{
		if (isEmpty(applicationId)) 
		{
			throw new BadRequestException("application id is not specified");
		}
		
		if (isEmpty(externalId)) 
		{
			throw new HubException("externalId id is not specified");
		}
		
		// in order to avoid "externalId" hijacking, we add the applicationId in the encryption process
		// this way when we open the external id, the call will fail (will not be able to encrypt it)
		// if not done by the same applicationId that meant to open the message
		String string2encypt = externalId + ":" + applicationId;
		
		try 
		{
			Cipher cipher = Cipher.getInstance(ALG);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes(), ALG));
			byte[] encryptedBytes = cipher.doFinal(string2encypt.getBytes());
			
			// Hex output limits the token to the characters 0-9 and A-F; validateExternalId
			// reverses it with hexToBytes.
			return bytesToHex(encryptedBytes);
		}
		catch (Exception e)
		{
			throw new HubException(e.getMessage(),e);
		}
	}
	final static String HEXES = "0123456789ABCDEF";

    // Converts raw data to a String
    public static String bytesToHex(byte[] raw) {
        if (raw == null) {
            return null;
        }
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        for (final byte b : raw) {
            // Masking before shifting avoids sign extension: byte -1 (0xFF) gives indexes 15 and
            // 15, so "FF".
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
        }
        return hex.toString();
    }

    // Converts a String to the original data
    public static byte[] hexToBytes(String hexStr) {
        char[] hex = hexStr.toCharArray();
        // Odd-length input drops its final character, since only full pairs are read.
        int length = hex.length / 2;
        byte[] raw = new byte[length];
        for (int i = 0; i < length; i++) {
            int high = Character.digit(hex[i * 2], 16);
            int low = Character.digit(hex[i * 2 + 1], 16);
            int value = (high << 4) | low;
            // Maps 128..255 into the signed byte range, so "FF" gives 255 and then -1.
            if (value > 127)
                value -= 256;
            raw[i] = (byte) value;
        }
        return raw;
    }

	public static String validateExternalId (String applicationId, String encryptedExternalId, String secretKey) throws HubException
	{
		if (isEmpty(applicationId)) 
			throw new BadRequestException("application id is not specified");
		if (isEmpty(encryptedExternalId))
			throw new HubException("externalId id is not specified");

		byte[] encryptedBytes = hexToBytes(encryptedExternalId);
		String decryptedExternalId;
		try 
		{
			Cipher cipher = Cipher.getInstance(ALG);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(), ALG));
			decryptedExternalId = new String(cipher.doFinal(encryptedBytes));
		}
		catch (Exception e) 
		{
			// Any decryption failure, including a wrong key or damaged hex, is reported as a bad
			// external id without the underlying cause.
			throw new BadRequestException("wrong external id ["+encryptedExternalId+"]");
		}
				
		// Splits on the last colon only, through a lookahead that allows no further colon, so an
		// external id that contains colons survives: "a:b:app1" gives ["a:b", "app1"].
		String[] extIdArr = decryptedExternalId.split(":(?=[^:]*$)");
		
		// A decrypted text with no colon gives one element and is rejected.
		if (extIdArr.length != 2)
		{
			throw new BadRequestException("wrong external id ["+encryptedExternalId+"]");
		}
		
		// A token made for another application decrypts fine but fails here with an
		// unauthorized-access error.
		if (!applicationId.equals(extIdArr[1]))
		{
			throw new UnauthorizedAccessException("attempting to access foreign external id ["+encryptedExternalId+"]");
		}
		
		return extIdArr[0];
	}
	
 /**
  * Reads the stream line by line, appending the system line separator after each line, including
  * the last. It then closes the stream and writes the text to a new temporary file with an .xml
  * suffix. Any exception is printed, and null is returned instead of a file.
  */
 public static File createTempFileFromIS(InputStream is, String filePrefix)
 {
	 try 
	 {
		 StringBuilder builder = new StringBuilder();
		
		 try
		 {
			 java.io.InputStreamReader isr = new java.io.InputStreamReader(is);
			  BufferedReader br = new BufferedReader(isr);
			  String line = br.readLine();
			  while (line != null) {
				  builder.append(line);
				  String lineSeperator = System.getProperty("line.separator");
				  builder.append(lineSeperator);
				  line = br.readLine();
			  }
		 }
		 finally 
		 {
			 is.close();
		 }
		
		  File ret = File.createTempFile(filePrefix,".xml");
		  FileWriter writer = new FileWriter(ret);
	
		  try
		  {
			  writer.write(builder.toString());
			  writer.flush();
		  }
		  finally
		  {
			  writer.close();
		  }
		  
		  return ret;
      } 
      catch (Exception e) 
      { 
    	  e.printStackTrace(); 
    	  } 
      return null;
}

 /**
  * Performs the same read-and-copy as createTempFileFromIS, but from a URL connection and with a
  * caller-chosen suffix; IO failures propagate to the caller.
  */
 public static File getRemoteFile(String urlPath, String filePrefix, String fileSuffix) throws IOException
 {
	 URL url = new URL(urlPath); 

	 URLConnection con = url.openConnection(); 

      con.connect(); 
      InputStream is = con.getInputStream();
      StringBuilder builder = new StringBuilder();
	
	 try
	 {
		 java.io.InputStreamReader isr = new java.io.InputStreamReader(is);
		  BufferedReader br = new BufferedReader(isr);
		  String line = br.readLine();
		  while (line != null) {
			  builder.append(line);
			  String lineSeperator = System.getProperty("line.separator");
			  builder.append(lineSeperator);
			  line = br.readLine();
		  }
	 }
	 finally 
	 {
		 // The input is closed even when reading fails, and the file is written only after the
		 // whole body has been read.
		 is.close();
	 }
	
	  File ret = File.createTempFile(filePrefix,fileSuffix);
	  FileWriter writer = new FileWriter(ret);

	  try
	  {
		  writer.write(builder.toString());
		  writer.flush();
	  }
	  finally
	  {
		  writer.close();
	  }
	  
	  return ret;
 }
 
 public static String getDelimiterString(String[] parameters, String delimiterString) {
		Collection<String> strings = Arrays.asList(parameters);
		return getDelimiterString(strings, delimiterString);
	}
 
 /**
  * Appends the delimiter after every element, then strips the final one: ["a","b"] with "," gives
  * "a,b", and a null element is appended as "null".
  */
 public static String getDelimiterString(Collection<String> strings, String delimiterString) {
		StringBuilder result = new StringBuilder();
		for (String parameter : strings) {
			result.append(parameter).append(delimiterString);
		}
		String resultString = result.toString();
		// nothing was appended, so there is no trailing delimiter to strip
		if (resultString.length() == 0) {
			return resultString;
		}
		return resultString.substring(0, resultString.length() - delimiterString.length());
	}

 /**
  * Returns true when the Tomcat bootstrap class can be loaded through the caller's class loader,
  * and false on any lookup failure.
  */
 public static boolean isRunningOnServer() {
	 try
		{
			Class.forName("org.apache.catalina.startup.Bootstrap");
			return true;
		}
		catch (Exception ex)
		{
			return false;
		}	
 }
	
	/**
	 * Adds one calendar day and then subtracts one second in the default time zone: 10:00:00 on
	 * one day gives 09:59:59 the next day, and midnight gives 23:59:59 of the same day.
	 */
	public static Date getNextDateSecondAgo(Date inputDate){
		//set end date based on next day minus one second
		Calendar nextDay = Calendar.getInstance();
		nextDay.setTime(inputDate);
		nextDay.add(Calendar.DAY_OF_YEAR, 1);
		nextDay.add(Calendar.SECOND, -1);
		Date endDate = nextDay.getTime();
		return endDate;
	}
}
