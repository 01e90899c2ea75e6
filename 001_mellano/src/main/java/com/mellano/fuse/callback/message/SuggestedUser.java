/*
 * Serializable match suggestion bound by Gson, with an Integer score under "scr" and the matched
 * accounts under "users".
 */
package com.mellano.fuse.callback.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collection;

public class SuggestedUser implements Serializable {
	
	private static final long serialVersionUID = 2173643357663154184L;
	/**
	 * Integer rather than int, so a missing "scr" stays null instead of 0.
	 */
	@SerializedName("scr")
    private Integer matchScore;
    @SerializedName("users")
    private Collection<MatchedAccount> matchedAccounts;

    public Integer getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(Integer matchScore) {
        this.matchScore = matchScore;
    }

    public Collection<MatchedAccount> getMatchedAccounts() {
        return matchedAccounts;
    }

    public void setMatchedAccounts(Collection<MatchedAccount> matchedAccounts) {
        this.matchedAccounts = matchedAccounts;
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((matchScore == null) ? 0 : matchScore.hashCode());
		result = prime
				* result
				+ ((matchedAccounts == null) ? 0 : matchedAccounts.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SuggestedUser other = (SuggestedUser) obj;
		if (matchScore == null) {
			if (other.matchScore != null)
				return false;
		} else if (!matchScore.equals(other.matchScore))
			return false;
		// Account comparison uses the collection's own equals; Gson fills a Collection field with
		// an ArrayList, so the same elements must appear in the same order.
		if (matchedAccounts == null) {
			if (other.matchedAccounts != null)
				return false;
		} else if (!matchedAccounts.equals(other.matchedAccounts))
			return false;
		return true;
	}
    
}
