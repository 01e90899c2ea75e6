package com.mellano.fuse.common.um.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum GlobalSearchError implements IFaultCode
{
    
    /****************************************************************
     * Contains the errors of the global search.
     *      The exceptionKey will be composed from the className and the current Enum member (name)
     *
     ****************************************************************
     */
    
    SolrURLError (1, "Solr Server URL is not configure"),
    NotValidSearchString (2, "Input search string is not valid");
    
    private final String description;
    private final String code;
    
    
    GlobalSearchError(int code, String description)
    {
        // The number is appended as is, so 1 becomes "RAI-1", with no zero padding.
        this.code = "RAI-" + code;
        this.description = description;
    }
    
    @Override
    public final String getDescription()
    {
        return description;
    }
    
    @Override
    public final String getCode()
    {
        return code;
    }
    
    @Override
    public String getKey() {
        
        // Built from the constant name, e.g. "GlobalSearchError.SolrURLError", so renaming a
        // constant changes its lookup key.
        return this.getClass().getSimpleName()+"."+this.name();
    }		

}
