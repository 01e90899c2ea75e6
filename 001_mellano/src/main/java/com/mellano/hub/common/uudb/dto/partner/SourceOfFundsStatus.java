/*
 * Defines three statuses and the changes allowed from each; RETIRED is terminal.
 */
package com.mellano.hub.common.uudb.dto.partner;

import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.HashSet;
import java.util.Set;

public enum SourceOfFundsStatus {
  ACTIVE, SUSPENDED, RETIRED;

  /**
   * Returns a new mutable set on each call, so callers may alter it freely. ACTIVE and SUSPENDED
   * can move to each other or to RETIRED. A null argument fails with NullPointerException at the
   * switch.
   */
  public static Set<SourceOfFundsStatus> getNextLegalStates(SourceOfFundsStatus curr)
      throws UUDBException {
    HashSet<SourceOfFundsStatus> legalStates = new HashSet<SourceOfFundsStatus>();
    switch (curr) {
      case ACTIVE:
        legalStates.add(SourceOfFundsStatus.SUSPENDED);
        legalStates.add(SourceOfFundsStatus.RETIRED);
        return legalStates;
      case SUSPENDED:
        legalStates.add(SourceOfFundsStatus.ACTIVE);
        legalStates.add(SourceOfFundsStatus.RETIRED);
        return legalStates;
      case RETIRED:
        return legalStates;
      default:
        throw new UUDBException("Unsupported SourceOfFundsStatus: " + curr);
    }
  }
}
