package com.mellano.hub.common.um.dto.user;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collection;

/**
 * Collection of static utilities for the {@link PersonalDetail} DTO
 */
public abstract class PersonalDetailUtils
{
	/**
	 * Throwing here means even a reflective call cannot create an instance.
	 */
	private PersonalDetailUtils()
	{
		throw new IllegalAccessError();
	}

	/**
	 * Converts the given collection of {@link PersonalDetail} to a collection
	 * of string values, according to the order they appear in the input item.
	 * 
	 * <p>
	 * A null or empty input collection yields an empty collection. Details
	 * with null or empty data are skipped.
	 * 
	 * @param details
	 *            {@link PersonalDetail} collection from which to extract the
	 *            string data
	 * @return A collection of string values
	 */
	public static Collection<String> toDataCollection(
			Collection<? extends PersonalDetail> details)
	{
		// Null or empty input returns an immutable list, while other input returns a mutable
		// ArrayList. Callers should not add to the result without knowing which one they got.
		if (details == null || details.isEmpty())
			return ImmutableList.of();

		Collection<String> dataList = Lists.newArrayList();
		for (PersonalDetail detail : details)
		{
			// A null element in details throws NullPointerException on getData.
			if (Strings.isNullOrEmpty(detail.getData()) == false)
				dataList.add(detail.getData());
		}
		return dataList;
	}

}
