/*
 * Application version states, each holding a short display value and a description. valueOfParam
 * turns a constant name back into its state.
 */
package com.mellano.hub.common.appcatalog.dto;

public enum ApplicationState
{
    DRAFT("Draft","Draft Application Version State"), SBMIT("Sbmit","Submitted Application Version State");

    private String _str;
    private String _description;

    private ApplicationState(String str,String description)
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
     * Compares param with each constant's toString(), which for this enum is the constant name,
     * not _str: "SBMIT" returns SBMIT, while "Sbmit" or null returns null.
     */
    public static ApplicationState valueOfParam(String param)
	{
		for (ApplicationState applicationState : ApplicationState.values()) {
			if (applicationState.toString().equals(param))
				return applicationState;
		}
		return null;
	}

    // Used for testing - DO NOT USE
    public static void main(String args[])
    {
    	// Round-trips SBMIT through its name and prints its value, "Sbmit".
    	ApplicationState applicationState = ApplicationState.valueOfParam(ApplicationState.SBMIT.toString());
    	System.out.println(applicationState.getValue());
    }

}
