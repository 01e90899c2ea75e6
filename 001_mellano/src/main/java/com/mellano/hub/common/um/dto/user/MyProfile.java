package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;

/**
 * Groups class of service, privacy setting and user contact. All three fields stay null when the
 * no-arg constructor is used.
 */
public class MyProfile implements Serializable
{

	private static final long	serialVersionUID	= 1L;
	/**
	 * The field and accessors keep the spelling "classOfSevice", matching PendingCustomer.
	 * Renaming them changes the bean property name.
	 */
	private String				classOfSevice;

	private PrivacySetting		privacySetting;
	private UserContact			userContact;

	public MyProfile()
	{
		super();
	}

	public MyProfile(String classOfSevice, PrivacySetting privacySetting,
			UserContact userContact)
	{
		super();
		this.classOfSevice = classOfSevice;
		this.privacySetting = privacySetting;
		this.userContact = userContact;
	}

	/**
	 * @return the classOfSevice
	 */
	public String getClassOfSevice()
	{
		return classOfSevice;
	}

	/**
	 * @param classOfSevice
	 *            the classOfSevice to set
	 */
	public void setClassOfSevice(String classOfSevice)
	{
		this.classOfSevice = classOfSevice;
	}

	/**
	 * @return the privacySetting
	 */
	public PrivacySetting getPrivacySetting()
	{
		return privacySetting;
	}

	/**
	 * @param privacySetting
	 *            the privacySetting to set
	 */
	public void setPrivacySetting(PrivacySetting privacySetting)
	{
		this.privacySetting = privacySetting;
	}

	/**
	 * @return the userContact
	 */
	public UserContact getUserContact()
	{
		return userContact;
	}

	/**
	 * @param userContact
	 *            the userContact to set
	 */
	public void setUserContact(UserContact userContact)
	{
		this.userContact = userContact;
	}

}
