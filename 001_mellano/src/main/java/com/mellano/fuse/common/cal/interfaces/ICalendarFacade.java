package com.mellano.fuse.common.cal.interfaces;

/**
 * This interface exposes the ICalendar interface operations as a facade
 */
public interface ICalendarFacade extends ICalendar{}
