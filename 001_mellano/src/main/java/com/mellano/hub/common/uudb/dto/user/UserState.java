/*
 * User lifecycle states with a fixed table of allowed transitions, built on each call by
 * getNextLegalStates.
 */
package com.mellano.hub.common.uudb.dto.user;

import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum UserState {
    ACTIVE,
    PENDING_ACTIVATION,
    BLOCKED,
    SUSPENDED,
    RETIRED;

    /**
     * Returns a new mutable set on each call, so callers may change it freely. For example, ACTIVE
     * yields BLOCKED, SUSPENDED, RETIRED and PENDING_ACTIVATION, PENDING_ACTIVATION yields only
     * ACTIVE, and no state lists itself. A null argument makes the enum switch throw
     * NullPointerException before any case is tried.
     */
    public static Set<UserState> getNextLegalStates(UserState curUserState) throws UUDBException {
        HashSet<UserState> legalStates = new HashSet<UserState>();

        switch (curUserState) {
            case PENDING_ACTIVATION:
                legalStates.add(ACTIVE);
                break;
            case ACTIVE:
                legalStates.add(BLOCKED);
                legalStates.add(SUSPENDED);
                legalStates.add(RETIRED);
                legalStates.add(PENDING_ACTIVATION);
                break;
            case SUSPENDED:
                legalStates.add(ACTIVE);
                legalStates.add(BLOCKED);
                legalStates.add(RETIRED);
                break;
            case BLOCKED:
                legalStates.add(PENDING_ACTIVATION);
                legalStates.add(ACTIVE);
                legalStates.add(SUSPENDED);
                legalStates.add(RETIRED);
                break;
            // RETIRED is terminal: an empty set is returned, not an exception.
            case RETIRED:
                //No legal states
                break;
            default:
                throw new UUDBException("Unsupported userState: " + curUserState);
        }

        return legalStates;
    }
}
