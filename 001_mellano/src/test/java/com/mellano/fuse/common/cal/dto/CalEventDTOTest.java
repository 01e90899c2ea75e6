/*
 * Checks that a cloned calendar event has its own attendee list, so adding to the copy leaves the
 * original's list empty.
 */
package com.mellano.fuse.common.cal.dto;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalEventDTOTest {

	@Test
	public void cloneHasItsOwnAttendees() {
		CalEventDTO event = new CalEventDTO();
		((CalEventDTO) event.clone()).getAttendeeList().add(new CalAttendeeDTO());
		assertTrue(event.getAttendeeList().isEmpty());
	}
}
