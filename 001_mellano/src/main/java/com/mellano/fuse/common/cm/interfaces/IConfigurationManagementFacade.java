/*
 * Declares the contract for storing, querying, updating and deleting CMItem objects grouped under
 * a concept name, plus a cache clean-up hook. Queries take a list of Criteria and a target class,
 * so callers get results typed to that class. The single-result form reports more than one match
 * through CMNonUniqueResultException.
 */
package com.mellano.fuse.common.cm.interfaces;

import com.mellano.fuse.common.cm.dto.CMItem;
import com.mellano.fuse.common.cm.exceptions.CMConstraintViolation;
import com.mellano.fuse.common.cm.exceptions.CMIllegalArgumentException;
import com.mellano.fuse.common.cm.exceptions.CMNonUniqueResultException;
import com.mellano.fuse.common.cm.exceptions.CMResourceCouldNotBeCreatedException;
import com.mellano.fuse.common.cm.exceptions.CMResourceCouldNotBeDeletedException;
import com.mellano.fuse.common.cm.exceptions.CMResourceCouldNotBeRetrievedException;
import com.mellano.fuse.common.cm.exceptions.CMResourceCouldNotBeUpdatedException;
import com.mellano.hub.common.eventlogger.Criteria;

import java.util.List;

/**
 * The configuration Management connector interface.
 */

public interface IConfigurationManagementFacade {

	/**
	 * Returns a String for the stored item. Besides bad arguments and creation failure, a store
	 * can also fail with a constraint violation.
	 */
	String store(String conceptName, CMItem expectedItem)
			throws CMIllegalArgumentException,
			CMResourceCouldNotBeCreatedException, CMConstraintViolation;

	<T extends CMItem> List<T> retrieve(String conceptName,
			List<Criteria<?>> criteriaList, Class<T> clazz)
			throws CMIllegalArgumentException,
			CMResourceCouldNotBeRetrievedException;

	<T extends CMItem> T retrieveSingleResult(String conceptName,
			List<Criteria<?>> criteriaList, Class<T> clazz)
			throws CMIllegalArgumentException,
			CMResourceCouldNotBeRetrievedException, CMNonUniqueResultException;

	/**
	 * Update takes the same concept name and item pair as store and can likewise fail with a
	 * constraint violation.
	 */
	void update(String conceptName, CMItem expectedItem)
			throws CMIllegalArgumentException,
			CMResourceCouldNotBeUpdatedException, CMConstraintViolation;

	/**
	 * Delete also works on a whole item rather than on criteria, so callers must hold the item
	 * itself.
	 */
	void delete(String conceptName, CMItem expectedItem)
			throws CMIllegalArgumentException,
			CMResourceCouldNotBeDeletedException, CMConstraintViolation;
	void cacheCleanUp();
}
