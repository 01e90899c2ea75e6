package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.BillingDetailsDTO;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

/**
 * The Interface IBillingTransactionService.
 */
public interface IBillingTransactionService {
	

	/**
	 * Add billing transaction.
	 *
	 * @param billingDetails the billing details
	 * @return true, if successful
	 * @throws UUDBException the uUDB exception
	 */
	boolean addBillingTransaction(BillingDetailsDTO billingDetails) throws UUDBException;
	
}
