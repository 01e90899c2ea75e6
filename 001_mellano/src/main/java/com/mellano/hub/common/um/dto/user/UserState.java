package com.mellano.hub.common.um.dto.user;

import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum UserState {
	ACTIVE, PENDING_ACTIVATION, BLOCKED, SUSPENDED, RETIRED;

	/**
	 * getNextLegalStates - This function returns list of legal states a user can be transfered to.
	 * @param curUserState
	 * @return set of legal states this state can be transfered to
	 * @throws UUDBException
	 */
	public static Set<UserState> getNextLegalStates(UserState curUserState) throws UUDBException {
		HashSet<UserState> legalStates = new HashSet<UserState>();
		// A null state throws NullPointerException here, before the default branch is reached.
		switch (curUserState) {
			case PENDING_ACTIVATION:	{
				legalStates.add(ACTIVE);
				break;
			}

			case ACTIVE:	{
				legalStates.add(BLOCKED);
				legalStates.add(SUSPENDED);
				legalStates.add(RETIRED);
				legalStates.add(PENDING_ACTIVATION);
				break;
			}

			case SUSPENDED :	{
				legalStates.add(ACTIVE);
				legalStates.add(BLOCKED);
				legalStates.add(RETIRED);
				break;
			}

			case BLOCKED:	{
				legalStates.add(PENDING_ACTIVATION);
				legalStates.add(ACTIVE);
				legalStates.add(SUSPENDED);
				legalStates.add(RETIRED);
				break;
			}

			case RETIRED :	{
				break;
			}

			// Reached only by a constant added without a case of its own.
			default: throw new UUDBException("Unsupported userState: " + curUserState);
		}
		return legalStates;
	}
}
