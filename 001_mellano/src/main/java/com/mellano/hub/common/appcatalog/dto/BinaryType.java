package com.mellano.hub.common.appcatalog.dto;

/**
 * This enum holds all Binary types for a file of an application entity
 */
public enum BinaryType
{
	IMG("Image", "Images Attachment Types"),
	DOC("Document", "Documents Attachment Types"),
	SCRSH("Screenshot", "Screenshots Attachment Types"),
	SSCRS("SmallWebScreenshot", "Small Web Screenshots Attachment Types"),
	BSCRS("BigWebScreenshot", "Big Web Screenshots Attachment Types"),
	ICOND("IconOnDevice", "Icon On Device Attachment Types"),
	ICONW("IconOnWap", "Wap Icon Attachment Types"),
	ROBJ("ObjectReq", "Object requiered for the app Attachment Types"),
	EXE("BinaryObject", "Executable files requiered for the app"),
	OTHER("Other", "Other Attachment Types");

	private String	value;
	private String	description;

	BinaryType(String value, String description)
	{
		this.value = value;
		this.description = description;
	}

	/**
	 * @return the value
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Matches on the constant name, because toString is not overridden. For example, "IMG" returns
	 * IMG, while the display value "Image" returns null. A null param also returns null, since
	 * equals(null) is false.
	 */
	public static BinaryType valueOfParam(String param)
	{
		for (BinaryType e : values())
		{
			if (e.toString().equals(param))
				return e;
		}
		return null;
	}

	/**
	 * Round-trips IMG through its name and prints its display value, "Image".
	 */
	public static void main(String[] args)
	{
		BinaryType b = BinaryType.valueOfParam(BinaryType.IMG.toString());
		System.out.println(b.getValue());

	}

}
