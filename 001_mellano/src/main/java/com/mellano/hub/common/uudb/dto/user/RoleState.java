/*
 * Defines nine role states and, through getNextLegalStates, the changes allowed from each.
 * REJECTED and RETIRED are terminal, and WAITING_RETIRED can only move to RETIRED.
 */
package com.mellano.hub.common.uudb.dto.user;

import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum RoleState {
  ACTIVE, PENDING_ACTIVATION, SUSPENDED, BLOCKED, REJECTED, RETIRED, WAITING_RETIRED,
  WAITING_APPROVAL, WAITING_FOR_DATA;

  /**
   * Builds a fresh mutable set on every call, so a caller may modify the result without affecting
   * other calls, and no state lists itself as a next state. For example, PENDING_ACTIVATION may
   * move to ACTIVE, WAITING_APPROVAL or WAITING_FOR_DATA. WAITING_APPROVAL may move to ACTIVE,
   * PENDING_ACTIVATION, REJECTED or WAITING_FOR_DATA. A null argument fails with
   * NullPointerException at the switch.
   */
  public static Set<RoleState> getNextLegalStates(RoleState curr)
      throws UUDBException {
    HashSet<RoleState> legalStates = new HashSet<RoleState>();
    switch (curr) {
      case ACTIVE:
        legalStates.add(PENDING_ACTIVATION);
        legalStates.add(BLOCKED);
        legalStates.add(RETIRED);
        legalStates.add(WAITING_RETIRED);
        legalStates.add(SUSPENDED);
        return legalStates;
      case PENDING_ACTIVATION:
        legalStates.add(RoleState.ACTIVE);
        legalStates.add(RoleState.WAITING_APPROVAL);
        legalStates.add(RoleState.WAITING_FOR_DATA);
        return legalStates;
      case SUSPENDED:
        legalStates.add(RoleState.ACTIVE);
        legalStates.add(RoleState.BLOCKED);
        legalStates.add(RoleState.RETIRED);
        legalStates.add(WAITING_RETIRED);
        return legalStates;
      case BLOCKED:
        legalStates.add(RoleState.PENDING_ACTIVATION);
        legalStates.add(RoleState.WAITING_APPROVAL);
        legalStates.add(RoleState.ACTIVE);
        legalStates.add(RoleState.RETIRED);
        legalStates.add(WAITING_RETIRED);
        legalStates.add(SUSPENDED);
        return legalStates;
      case REJECTED:
        return legalStates;
      case RETIRED:
        return legalStates;
      case WAITING_RETIRED:
        legalStates.add(RoleState.RETIRED);
        return legalStates;
      case WAITING_APPROVAL:
        legalStates.add(RoleState.ACTIVE);
        legalStates.add(RoleState.PENDING_ACTIVATION);
        legalStates.add(RoleState.REJECTED);
        legalStates.add(RoleState.WAITING_FOR_DATA);
        return legalStates;
      case WAITING_FOR_DATA:
        legalStates.add(RoleState.PENDING_ACTIVATION);
        legalStates.add(RoleState.WAITING_APPROVAL);
        legalStates.add(RoleState.REJECTED);
        return legalStates;
      // Not reached by the current constants; it throws only when a constant without its own case
      // is passed in.
      default:
        throw new UUDBException("Unsupported RoleState: " + curr);
    }
  }
}
