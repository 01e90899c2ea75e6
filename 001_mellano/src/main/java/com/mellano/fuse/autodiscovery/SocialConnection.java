/*
 * Immutable value that pairs a social network type with an identifier string and serves as a
 * lookup key. The constructor rejects nulls, then computes the hash code and string form once, so
 * hashCode and toString just return the cached values. Equality requires the same runtime class,
 * so a subclass instance never equals a base instance with identical fields. It compares the
 * cached hashes before comparing type and identifier.
 */
package com.mellano.fuse.autodiscovery;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * This class represents a Social connection that can be unique to a specific social network type (Facebook, twitter, Phone etc.)
 * Contains the social network identifier (Phone number, facebook user name etc. )
 */
public class SocialConnection implements Serializable
{
	private static final long serialVersionUID = -4066059205002894335L;

    private final SocialNetworkType socialNetworkType;
    private final String socialNetworkIdentifier;

    /**
     * Computed once in the constructor from the two final fields and returned by hashCode without
     * recomputation.
     */
    private final int hashCode;
    private final String toString;
    protected SocialConnection(SocialNetworkType socialNetworkType, String socialNetworkIdentifier)
	{
    	// Guava checkNotNull throws NullPointerException for a null type or identifier, before any
    	// field derived from them is built.
    	this.socialNetworkType = Preconditions.checkNotNull(socialNetworkType);
    	this.socialNetworkIdentifier = Preconditions.checkNotNull(socialNetworkIdentifier);
    	
        hashCode = new HashCodeBuilder().append(socialNetworkIdentifier)
                .append(socialNetworkType).build();
        
        toString = new ToStringBuilder(this)
        	.append(socialNetworkType)
        	.append(socialNetworkIdentifier)
        	.build();
        
	}
    
    public SocialNetworkType getSocialNetworkType() {
		return socialNetworkType;
	}
    
    public String getSocialNetworkIdentifier() {
		return socialNetworkIdentifier;
	}
    
    @Override
    public int hashCode() {
        return hashCode;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, not instanceof, keeps equals symmetric between this class and its
        // subclasses.
        if (getClass() != obj.getClass())
            return false;
        SocialConnection other = (SocialConnection) obj;
        // Objects with different hash codes cannot be equal; otherwise compare
        // the fields
        if (hashCode == other.hashCode)
        {
            // Enum constants are singletons, so reference comparison is enough for the type.
            if (socialNetworkType != other.socialNetworkType)
                return false;
            if (socialNetworkIdentifier == null)
            {
                if (other.socialNetworkIdentifier != null)
                    return false;
            }
            else if (!socialNetworkIdentifier.equals(other.socialNetworkIdentifier))
                return false;
            
            return true;
        }
        return false;
    }
    
    @Override
    public String toString()
    {
        return toString;
    }

}
