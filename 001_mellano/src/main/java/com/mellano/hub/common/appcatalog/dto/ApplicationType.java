/*
 * Kinds of application, each holding a display value and a description. valueOfParam looks a kind
 * up by its constant name.
 */
package com.mellano.hub.common.appcatalog.dto;

public enum ApplicationType
{
	
    WEB("Web","WEB Application type"), 
    MOB("Mobile","Mobile Application type");

    private final String _str;
    private final String _description;

    private ApplicationType(String str,String description)
    {
    	_str = str;
    	_description=description;
    }

    public String getValue()
    {
    	return _str;
    }

    public String getDescription()
    {
    	return _description;
    }


    /**
     * Matches on the constant name, so "WEB" returns WEB but the display value "Web" returns null,
     * as does a null param.
     */
    public static ApplicationType valueOfParam(String param)
	{
		for (ApplicationType appType : ApplicationType.values()) {
			if (appType.toString().equals(param))
				return appType;
		}
		return null;
	}
    /**
     * Used for testing - DO NOT USE
     */
    public static void main(String args[])
    {
        // Round-trips WEB through its name and prints "Web".
        ApplicationType appType = ApplicationType.valueOfParam(ApplicationType.WEB.toString());
    	System.out.println(appType.getValue());
    }
}
