/*
 * Contract for purging users selected by an insertion date range from insertDateFrom to
 * insertDateTo.
 */
package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Date;

public interface IPurgeUserFacade {
   void processPurgeUserProcess(Date insertDateFrom, Date insertDateTo) throws UUDBException;
}
