/*
 * Holds one user's search-facing fields: an id, names, a nickname, an image URL, and sets of
 * MSISDNs and emails, with a multi-line toString.
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UserSearchDto implements Serializable {

	private String fuseUserId;
	private String firstName;
	/**
	 * Both sets start empty, but their setters store the caller's reference, so a null argument
	 * makes the getter return null and the set is shared with the caller.
	 */
	private Set<String> msisdnList = new HashSet<String>();
	private Set<String> emailList = new HashSet<String>();
	private String lastName;
	private String nikname;
	private String imageURL;

	public Set<String> getMsisdnList() {
		return msisdnList;
	}

	public void setMsisdnList(Set<String> msisdnList) {
		this.msisdnList = msisdnList;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getFuseUserId() {
		return fuseUserId;
	}

	public void setFuseUserId(String fuseUserId) {
		this.fuseUserId = fuseUserId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public Set<String> getEmailList() {
		return emailList;
	}

	public void setEmailList(Set<String> emailList) {
		this.emailList = emailList;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getNikname() {
		return nikname;
	}

	public void setNikname(String nikname) {
		this.nikname = nikname;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Output starts "Users ListFuseUserId = " followed by the id; each later field starts on a
		// new line, and sets print through their own toString in no fixed order.
		sb.append("Users List");
		sb.append("FuseUserId = ");
		sb.append(this.fuseUserId);
		sb.append("\n First Name = ");
		sb.append(this.firstName);
		sb.append("\n Last Name = ");
		sb.append(this.lastName);
		sb.append("\n Nikname = ");
		sb.append(this.nikname);
		sb.append("\n Image URL = ");
		sb.append(this.imageURL);
		sb.append("\n MSISDN = ");
		sb.append(this.msisdnList);
		sb.append("\n Email = ");
		sb.append(this.emailList);
		return sb.toString();
	}

}
