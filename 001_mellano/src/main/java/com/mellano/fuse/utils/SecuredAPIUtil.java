/*
 * Signs a client id with a DSA key from a JKS keystore and calls a JSON HTTP endpoint with that
 * signature in headers. The JSON reply is then turned into a string map or printed.
 * createSignature supplies the timestamp and signature that callSecureApi sends, and
 * pasreResponseToMap or printAsJsonResault consume the body it returns.
 */
package com.mellano.fuse.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class SecuredAPIUtil {

	public static String[] createSignature(InputStream inputStream, String clientId,
			String keystorePass, String privateKeyPass, String KeyAlias) throws Exception{
		
		// The store is always loaded as JKS. The input stream is read but not closed here, so
		// closing it is the caller's job.
		KeyStore keystore = KeyStore.getInstance("JKS");
		keystore.load(inputStream, keystorePass.toCharArray());

		final String alias = KeyAlias;
		// Separate passwords unlock the store and the key entry. getKey returns null for an
		// unknown alias.
		PrivateKey myPrivateKey = (PrivateKey) keystore.getKey(alias, privateKeyPass.toCharArray());
		
		// Uses the pattern yyyy-MM-dd_HH:mm:ss_z in UTC, so the zone text reads UTC. The signed
		// text is the client id, a bar, then this timestamp.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss_z");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		String utcTimestamp = sdf.format(new Date());
		
		String plainText = clientId + "|" + utcTimestamp;
		byte[] data = plainText.getBytes("UTF-8");
		
		// SHA1withDSA needs a DSA private key. The raw signature bytes are Base64-encoded so they
		// fit in a header value.
		Signature sig = Signature.getInstance("SHA1withDSA");
		sig.initSign(myPrivateKey);
		sig.update(data);
		
		byte[] signedByteArray = sig.sign();
		String signedText = new String(Base64.encodeBase64(signedByteArray), "UTF-8");
		String[] results = null;
		
		// Index 0 is the exact timestamp that was signed and index 1 is its signature; both must
		// be sent unchanged.
		results = new String[]{utcTimestamp, signedText};
		return results;
	}

	
	public static String callSecureApi(String urlStr, String clientId, String timestamp, String signature, String body, String method) throws Exception{  

        // A null url, client id, timestamp, signature or body returns this fixed text instead of
        // throwing. The method argument is not checked here.
        if (urlStr == null || clientId == null || timestamp == null || signature == null || body == null){
        	return "Paraemters Invalid";
        }

		
		StringBuilder strResult = new StringBuilder();			
		URL url = new URL(urlStr);

		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// setDoOutput must be set before getOutputStream. The three custom headers carry the
		// values from createSignature.
		conn.setDoOutput(true);
		conn.setRequestMethod(method);
		conn.setRequestProperty("Content-Type", "application/json");
		conn.addRequestProperty("Accept", "application/json");
		conn.addRequestProperty("clientId", clientId);
		conn.addRequestProperty("timestamp", timestamp);
		conn.addRequestProperty("signature", signature);


		// Writing the body sends the request, and finally closes the stream even if the write
		// fails.
		OutputStream os = conn.getOutputStream();
		try {
			os.write(body.getBytes());
			os.flush();
		} finally {
			os.close();
		}

		// getResponseCode waits for the reply. Anything but 200, even 201, disconnects and throws
		// RuntimeException.
		int responseCode = conn.getResponseCode();
		if (responseCode != HttpURLConnection.HTTP_OK) {
			conn.disconnect();
			throw new RuntimeException("Failed : HTTP error code : " + responseCode);
		}

		BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));

		try {
			String output;
			// readLine drops line breaks, so a multi-line reply is joined into one line, e.g. "{"
			// and "}" become "{}".
			while ((output = br.readLine()) != null) {
				strResult.append(output );
			}
		} finally {
			br.close();
			conn.disconnect();
		}

		return strResult.toString();
	}


	/**
	 * Parses result as one JSON object and prints each top-level key => value. A reply that is not
	 * an object fails the Map cast.
	 */
	public static void printAsJsonResault(String result) throws ParseException{
		JSONParser parser=new JSONParser();
		// The factory keeps object fields in document order and arrays as LinkedList, so the
		// printed order follows the reply.
		ContainerFactory containerFactory = new ContainerFactory(){
			public List creatArrayContainer() {
				return new LinkedList();
			}

			public Map createObjectContainer() {
				return new LinkedHashMap();
			}
		};

		Map json = null;
		
			json = (Map) parser.parse(result, containerFactory);

			Iterator iter = json.entrySet().iterator();
			System.out.println("<<== Create Email result ==>>");
			while(iter.hasNext()){
				Map.Entry entry = (Map.Entry)iter.next();
				System.out.println(entry.getKey() + " => " + entry.getValue());
			}
	}

	
	/**
	 * Prints every entry as key : value; null values print as null.
	 */
	public static void printMap(Map<String, String> resMap){
		System.out.println("This is the re4sponce map : ");
		Iterator iter = resMap.entrySet().iterator();
			while(iter.hasNext()){
				Map.Entry entry = (Map.Entry)iter.next();
				if(entry.getValue() == null){
					System.out.println(entry.getKey() + " : " +null);
				}else{
					System.out.println(entry.getKey() + " : " + entry.getValue());
				}
			}
	}
	

	/**
	 * Rejects an empty result with an exception before parsing. A null result throws
	 * NullPointerException from isEmpty.
	 */
	public static Map<String, String> pasreResponseToMap(String result) throws Exception{
		Map<String, String> res = new HashMap<String,String>();
		boolean flag = false;

		if(result.isEmpty()){
			flag = false;
			System.out.println("Email was not created , Result Came back Empty");
		} else{
			flag = true;
		}

		if(!flag){
			System.out.println("Empty response from the email creation");
			throw new Exception("Empty response from the email creation");
		}

		JSONParser parser=new JSONParser();
		ContainerFactory containerFactory = new ContainerFactory(){
			public List creatArrayContainer() {
				return new LinkedList();
			}

			public Map createObjectContainer() {
				return new LinkedHashMap();
			}
		};

		try {

			Map json = null;
			// Only top-level fields are kept, as strings, e.g. {"id":7,"ok":true} gives "7" and
			// "true". A nested object becomes its map's toString text, such as "{b=1}".
			json = (Map) parser.parse(result, containerFactory);

			Iterator iter = json.entrySet().iterator();
			while(iter.hasNext()){
				Map.Entry entry = (Map.Entry)iter.next();
				if(entry.getValue() != null){
					res.put(entry.getKey().toString(), entry.getValue().toString());
				}else{
					// JSON null values stay null entries rather than the text "null".
					res.put(entry.getKey().toString(), null);
				}
			}

		} catch (ParseException e) {
			// ParseException is wrapped with its cause kept. A top-level array instead fails the
			// Map cast with ClassCastException.
			throw new Exception("Response could not be parsed as JSON", e);
		}
		
		return res;
	}
}
