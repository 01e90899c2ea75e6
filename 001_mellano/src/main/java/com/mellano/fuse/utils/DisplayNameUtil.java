/*
 * Returns the first candidate that StringUtil.isBlank does not flag: the joined full name, then
 * the nickname, phone and email. Runs of whitespace are collapsed to single spaces, and the result
 * is empty when every candidate is blank.
 */
package com.mellano.fuse.utils;

import java.util.ArrayDeque;
import java.util.Deque;

public class DisplayNameUtil {
	
	public static String buildDisplayName(String firstName, String midName, String lastName, String nickName, String email, String phone){
		
		Deque<String> nameStack = new ArrayDeque<String>(4);
		
		firstName = getNonNull(firstName);
		midName = getNonNull(midName);
		lastName = getNonNull(lastName);
		nickName = getNonNull(nickName);
		email = getNonNull(email);
		phone = getNonNull(phone);
		
		nameStack.add(firstName + " " + midName + " " + lastName);
		nameStack.add(nickName);
		nameStack.add(phone);
		nameStack.add(email);

		String displayName = "";
		// ArrayDeque.add appends at the tail and pop takes from the head, so candidates are tried
		// in the order they were added.
		while(!nameStack.isEmpty() && StringUtil.isBlank(displayName)){
			displayName = nameStack.pop();
		}
		if(StringUtil.isBlank(displayName)){
			displayName = "";
		}else{
			// Blank parts are joined as empty strings, so a missing middle name gives "Ann  Lee",
			// which this collapses to "Ann Lee".
			displayName = displayName.replaceAll("\\s+"," ").trim();
		}
		return displayName;
	}
	
	public static String getNonNull(String text){
		return StringUtil.isBlank(text) ? "" : text;
		
	}

}
