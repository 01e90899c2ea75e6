/*
 * Checks that cloning a recurrence gives the copy its own day-of-week set and excluded-event list.
 */
package com.mellano.fuse.common.cal.dto;

import static org.junit.Assert.assertTrue;

import com.mellano.fuse.common.cal.dto.enums.DaysOfWeek;

import org.junit.Test;

public class CalRecurrenceDTOTest {

	@Test
	public void cloneHasItsOwnDaysAndExclusions() {
		CalRecurrenceDTO recurrence = new CalRecurrenceDTO();
		CalRecurrenceDTO copy = (CalRecurrenceDTO) recurrence.clone();
		copy.addDayOfWeek(DaysOfWeek.MON);
		copy.getExcludedEvents().add(new CalTimeDTO());
		// Both collections on the original must still be empty after the copy changed; if they
		// were shared, these would fail.
		assertTrue(recurrence.getDaysOfWeek().isEmpty());
		assertTrue(recurrence.getExcludedEvents().isEmpty());
	}
}
