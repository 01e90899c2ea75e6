/*
 * A plain mutable ServiceAware that holds a social network type, identifier and instance, with
 * value equality over all three fields. ServiceAwareUtils turns other ServiceAware objects into
 * this class so that contains and removeAll can compare services by value when it works out added
 * and removed entries.
 */
package com.mellano.fuse.common.contact;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;

/**
 * The simple service aware.
 *
 */
public class SimpleServiceAware implements ServiceAware {

    private SocialNetworkType socialNetworkType;
    private String socialNetworkInstance;
    private String socialNetworkIdentifier;

    /**
     * The parameter order is type, identifier, then instance, which differs from the field order.
     * Callers such as ServiceAwareUtils must pass the identifier before the instance.
     */
    public SimpleServiceAware(SocialNetworkType socialNetworkType, String socialNetworkIdentifier, String socialNetworkInstance) {
        super();
        this.socialNetworkType = socialNetworkType;
        this.socialNetworkInstance = socialNetworkInstance;
        this.socialNetworkIdentifier = socialNetworkIdentifier;
    }

    @Override
    public SocialNetworkType getSocialNetworkType() {
        return socialNetworkType;
    }

    @Override
    public void setSocialNetworkType(SocialNetworkType socialNetworkType) {
        this.socialNetworkType = socialNetworkType;

    }

    @Override
    public String getSocialNetworkInstance() {
        return socialNetworkInstance;
    }

    @Override
    public void setSocialNetworkInstance(String socialNetworkInstance) {
        this.socialNetworkInstance = socialNetworkInstance;

    }

    @Override
    public String getSocialNetworkIdentifier() {
        return socialNetworkIdentifier;
    }

    @Override
    public void setSocialNetworkIdentifier(String socialNetworkIdentifier) {
        this.socialNetworkIdentifier = socialNetworkIdentifier;
    }

    /**
     * Built from the same three fields that equals uses. Because the class is mutable, changing a
     * field after adding an instance to a hash-based collection stops it from being found there.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((socialNetworkIdentifier == null) ? 0 : socialNetworkIdentifier.hashCode());
        result = prime * result + ((socialNetworkInstance == null) ? 0 : socialNetworkInstance.hashCode());
        result = prime * result + ((socialNetworkType == null) ? 0 : socialNetworkType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // A different ServiceAware class holding the same three values is never equal to this one.
        // Use ServiceAwareUtils.equals for comparisons across classes.
        if (getClass() != obj.getClass())
            return false;
        SimpleServiceAware other = (SimpleServiceAware) obj;
        if (socialNetworkIdentifier == null) {
            if (other.socialNetworkIdentifier != null)
                return false;
        } else if (!socialNetworkIdentifier.equals(other.socialNetworkIdentifier))
            return false;
        if (socialNetworkInstance == null) {
            if (other.socialNetworkInstance != null)
                return false;
        } else if (!socialNetworkInstance.equals(other.socialNetworkInstance))
            return false;
        if (socialNetworkType != other.socialNetworkType)
            return false;
        return true;
    }

}
