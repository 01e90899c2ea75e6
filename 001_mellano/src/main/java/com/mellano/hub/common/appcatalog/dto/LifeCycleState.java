/*
 * Retailer-side application states, each with a display value and description.
 * getNextAvailableStates encodes the allowed moves from each state, and valueOfParam looks a state
 * up by its constant name.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.util.HashSet;
import java.util.Set;

/**
 * This enum holds the retailer applications states
 */
public enum LifeCycleState
{

	WAIT("WAITING_FOR_REVIEW", "Waiting for review state"),
	INREV("IN_REVIEW", "In review state"),
	PASED("PASSED", "Passed state"),
	REJEC("REJECTED", "Rejected state"),
	READY("READY_FOR_PUBLISH", "Ready for pubish state"),
	APROV("PRICE_APPROVED", "Price approved state"),
	PUB("PUBLISH", "Publish state"),
	UNPUB("UN_PUBLISH", "Unpublish state");

	private final String	value;
	private final String	description;

	LifeCycleState(String value, String description)
	{
		this.value = value;
		this.description = description;

	}

	/**
	 * @return the value
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Matches the constant name, so "PASED" finds PASED while the value "PASSED" returns null.
	 */
	public static LifeCycleState valueOfParam(String param)
	{
		for (LifeCycleState e : values())
		{
			if (e.toString().equals(param))
				return e;
		}
		return null;
	}

	public static void main(String[] args)
	{
		LifeCycleState status = LifeCycleState.valueOfParam(LifeCycleState.WAIT.toString());
		System.out.println(status.getValue());

	}

	/**
	 * Builds a new HashSet on every call, so callers may change the result freely. Iteration order
	 * is unspecified.
	 */
	public Set<LifeCycleState> getNextAvailableStates(boolean isApplicationNeedApproval)
	{
		Set<LifeCycleState> lifeCycleSet = new HashSet<>();

		switch (this)
		{
			case READY:
				lifeCycleSet.add(APROV);
				lifeCycleSet.add(REJEC);
				break;
			case PASED:
				lifeCycleSet.add(READY);
				lifeCycleSet.add(REJEC);
				// The flag affects only this case. PASED with false gives {READY, REJEC, APROV};
				// with true it gives {READY, REJEC}.
				if (!isApplicationNeedApproval)
				{
					lifeCycleSet.add(APROV);
				}
				break;

			case APROV:
				lifeCycleSet.add(PUB);
				// APROV lists itself, so staying in the approved state counts as an allowed move.
				lifeCycleSet.add(APROV);
				lifeCycleSet.add(REJEC);
				break;
			case PUB:
				lifeCycleSet.add(UNPUB);
				lifeCycleSet.add(REJEC);
				break;
			case UNPUB:
				lifeCycleSet.add(REJEC);
				lifeCycleSet.add(PUB);
				break;
			case INREV:
				lifeCycleSet.add(PASED);
				lifeCycleSet.add(REJEC);
				break;
			// Reached by WAIT and REJEC, so both yield only {REJEC}. In particular, WAIT does not
			// list INREV here.
			default:
				lifeCycleSet.add(REJEC);
				break;
		}
		return lifeCycleSet;
	}
}
