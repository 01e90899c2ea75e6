package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.UserSearchDto;

import java.util.List;

/**
 * The Interface IGlobalSearchFacade.
 */
public interface IGlobalSearchFacade {

	/**
	 * Gets the users list.
	 *
	 * @param condition the condition
	 * @return the users list
	 */
	List<UserSearchDto> getUsersList(String condition);
}
