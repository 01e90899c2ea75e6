/*
 * Generic paged result holding a collection of ELEvent subtypes plus page size, page number and
 * expected total, each set on its own through a setter.
 */
package com.mellano.hub.common.eventlogger.response;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

import java.util.Collection;

public class GeneralDataResponse<T extends ELEvent> extends ELDataResponse
{
	private static final long serialVersionUID = -4723751562360217346L;

	/**
	 * Left null by the no-argument constructor until setEvents is called.
	 */
	private Collection<T> events;
	
	/**
	 * The three paging ints start at 0 and are stored unchanged; no setter relates them to each
	 * other or to the size of events.
	 */
	private int pageSize;
	private int pageNumber;
	private int totalExpectedResult;
	
	public GeneralDataResponse(Collection<T> events)
	{
		this.events = events;
	}

	public GeneralDataResponse()
	{
		
	}
	

	public Collection<T> getEvents()
	{
		return events;
	}

	public void setEvents(Collection<T> events)
	{
		this.events = events;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public int getPageNumber()
	{
		return pageNumber;
	}

	public void setPageNumber(int pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	public int getTotalExpectedResult()
	{
		return totalExpectedResult;
	}

	public void setTotalExpectedResult(int totalExpectedResult)
	{
		this.totalExpectedResult = totalExpectedResult;
	}
	
	
	
}
