/*
 * Agreement lifecycle states, together with a transition table that returns the states allowed to
 * follow a given one. REJECTED and RETIRED map to empty sets, so they are terminal. Every other
 * state has at least one next state, and WAITING_APPROVAL and WAITING_FOR_DATA can move back and
 * forth between each other.
 */
package com.mellano.hub.common.uudb.dto.partner;

import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.HashSet;
import java.util.Set;

public enum AgreementState {
	ACTIVE , PENDING_ACTIVATION,BLOCKED , REJECTED , RETIRED , WAITING_RETIRED, WAITING_APPROVAL, WAITING_FOR_DATA ;
	
	
	
	/**
	 * Returns a new mutable set on each call. For example, BLOCKED gives {WAITING_APPROVAL,
	 * ACTIVE, RETIRED, WAITING_RETIRED}, and WAITING_RETIRED gives only {RETIRED}. A null argument
	 * throws NullPointerException at the switch. The UUDBException branch is reached only by a
	 * constant that has no case here.
	 */
	public static Set<AgreementState> getNextLegalStates(AgreementState curr) throws UUDBException {
		HashSet<AgreementState> legalStates = new HashSet<>();
		switch(curr) {
			// From ACTIVE the agreement can be blocked or retired, either at once or through
			// WAITING_RETIRED. It cannot return to pending or approval states.
			case ACTIVE :
				legalStates.add(BLOCKED);
				legalStates.add(RETIRED);
				legalStates.add(WAITING_RETIRED);
				return legalStates;
				
			case BLOCKED :
				legalStates.add(WAITING_APPROVAL);
				legalStates.add(ACTIVE);
				legalStates.add(RETIRED);
				legalStates.add(WAITING_RETIRED);
				return legalStates;
				
			case PENDING_ACTIVATION :
				legalStates.add(ACTIVE);
				legalStates.add(WAITING_APPROVAL);
				legalStates.add(WAITING_FOR_DATA);
				return legalStates;
				
			// Terminal states return the empty set, so a caller that checks membership rejects
			// every move out of them.
			case REJECTED :
				return legalStates;
				
			case RETIRED :
				return legalStates;
				
			case WAITING_RETIRED :
				legalStates.add(RETIRED);
				return legalStates;
				
			case WAITING_APPROVAL :
				legalStates.add(ACTIVE);
				legalStates.add(REJECTED);
				legalStates.add(WAITING_FOR_DATA);
				return legalStates;
			case WAITING_FOR_DATA :
				legalStates.add(WAITING_APPROVAL);
				legalStates.add(REJECTED);
				return legalStates;
			default :
				throw new UUDBException("Unsupported AgreementState: " + curr);
				
		}
	}

}
