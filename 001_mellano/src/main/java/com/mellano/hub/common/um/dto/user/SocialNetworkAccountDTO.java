/*
 * Holds one social network account as a network type, a network instance and a per-network user
 * id, with value equality over exactly those three fields. equals and hashCode read the same three
 * fields, so accounts built from equal values match in hash-based sets and maps. Because every
 * field has a setter, changing one after the object is put in such a collection changes its hash,
 * and the entry can then no longer be found.
 */
package com.mellano.hub.common.um.dto.user;

public class SocialNetworkAccountDTO extends DataTransferObjectBase implements Comparable<SocialNetworkAccountDTO> {


    private SocialNetworkType networkType;

    private String user; // ID in SN

    private String networkInstance; // SN Instance

    private static final long serialVersionUID = 8248657494459581550L;

    /**
     * Constructor
     * @param networkType_ - Social Network Type
     * @param network
     * @param user_
     */
    public SocialNetworkAccountDTO(SocialNetworkType networkType_, String network, /*nullable*/ String user_) {
        // Arguments are stored as given with no checks; user may be null, and a null type or
        // instance is also handled by equals, hashCode and toString.
        this.networkType = networkType_;
        this.networkInstance = network;
        this.user = user_;
    }


    @Override
    public int hashCode() {
        final int prime = 92821;
        int result = 1;
        // Each null field adds 0; otherwise the prime multiplier folds the fields in a fixed
        // order, so swapping the instance and user values generally changes the hash.
        result = prime * result + ((this.networkType == null) ? 0 : this.networkType.hashCode());
        result = prime * result + ((this.networkInstance == null) ? 0 : this.networkInstance.hashCode());
        result = prime * result + ((this.user == null) ? 0 : this.user.hashCode());

        return result;
    }


    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // instanceof lets a subclass instance compare equal to this class when the three fields
        // match.
        if (!(other instanceof SocialNetworkAccountDTO)) {
            return false;
        }
        final SocialNetworkAccountDTO otherDTO = (SocialNetworkAccountDTO) other;
        
        // Enum constants are singletons, so the identity comparison below gives the same answer as
        // equals.
        if (this.networkType == null) {
            if (otherDTO.networkType != null) {
                return false;
            }
        } else if ( this.networkType != otherDTO.networkType) {
            return false;
        }

        if (this.networkInstance == null) {
            if (otherDTO.networkInstance != null) {
                return false;
            }
        } else if (!this.networkInstance.equals(otherDTO.networkInstance)) {
            return false;
        }

        if (this.user == null) {
            if (otherDTO.user != null) {
                return false;
            }
        } else if (!this.user.equals(otherDTO.user)) {
            return false;
        }

        return true;
    }


    @Override
    public int compareTo(final SocialNetworkAccountDTO otherDTO) {
        throw new UnsupportedOperationException("Not Implemented Yet!");
    }


    public SocialNetworkType getNetworkType() {
        return this.networkType;
    }

    public void setNetworkType(SocialNetworkType networkType) {
        this.networkType = networkType;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getNetworkInstance() {
        return this.networkInstance;
    }

    public void setNetworkInstance(String socialNetworkInstance) {
        this.networkInstance = socialNetworkInstance;
    }


    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the runtime simple class name, so a subclass shows its own name; null fields
        // print as the text null.
        stringBuilder.append("[ ").append(this.getClass().getSimpleName()).append(" ] ");
        stringBuilder.append(" NetworkType: ").append(this.networkType);
        stringBuilder.append(",  NetworkInstance: ").append(this.networkInstance);
        stringBuilder.append(", User ID: ").append(this.user);
        return stringBuilder.toString();
    }

}
