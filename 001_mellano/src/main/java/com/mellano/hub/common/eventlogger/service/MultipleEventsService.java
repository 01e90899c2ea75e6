package com.mellano.hub.common.eventlogger.service;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * This Service saves multiple events and sends them together to the HUB Event Sink.
 *
 */
public class MultipleEventsService implements IMultipleEventsService
{

	/**
	 * A concurrent queue so that logEvent can be called from several threads. A queue passed to
	 * setEventsQueue must also tolerate concurrent adds and polls.
	 */
	private Queue<ELEvent> eventsQueue = new ConcurrentLinkedQueue<ELEvent>();

	private IEventLoggerService eventLoggerService;

	/**
	 * Null means no limit: each send drains everything queued at that moment.
	 */
	private Integer batchSize;
	
	
	/**
	 * @param eventLoggerService the eventLoggerService to set
	 */
	public void setEventLoggerService(IEventLoggerService eventLoggerService)
	{
		this.eventLoggerService = eventLoggerService;
	}

	/**
	 * @param eventsQueue the eventsQueue to set
	 */
	public void setEventsQueue(Queue<ELEvent> eventsQueue)
	{
		this.eventsQueue = eventsQueue;
	}

	/**
	 * @param batchSize the batchSize to set
	 */
	public void setBatchSize(Integer batchSize)
	{
		this.batchSize = batchSize;
	}

	/*
	 * (non-Javadoc)
	 * @see com.mellano.hub.common.eventlogger.service.IMultipleEventsService#sendEventsToLogger()
	 */
	@Override
	public void sendEventsToLogger()
	{
		List<ELEvent> events = excractEvents();
		if (events != null)
		{
			// Polled events are not put back in the queue, whatever logEvents returns.
			this.eventLoggerService.logEvents(events);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.mellano.hub.common.eventlogger.service.IMultipleEventsService#logEvent(com.mellano.hub.common.eventlogger.dto.ELEvent)
	 */
	@Override
	public void logEvent(ELEvent event)
	{
		this.eventsQueue.add(event);

	}

	/**
	 * @return the length of the eventsQueue
	 */
	public int getQueueCount()
	{
		return this.eventsQueue.size();
	}

	
	/**
	 * @return list of events that will be sent to the Hub Event Sink. The list is generated from queue's events. 
	 * If batchSize is not specified, it chooses all elements in queue. Only the size of List result will be the next minimum(queue.size(), batchSize) , the order will be the same.
	 */
	private List<ELEvent> excractEvents()
	{
		// An empty queue yields null rather than an empty list, so no logger call is made.
		if (this.eventsQueue.peek() == null)
		{
			return null;
		}
		List<ELEvent> events = new ArrayList<ELEvent>();
		int queueCount = getQueueCount();
		// The count is fixed before polling. For example, with 120 queued and batchSize 50, 50 are
		// sent and 70 wait for the next call. A batchSize of zero or less gives an empty list that
		// is still passed to logEvents.
		int numOfElementsToExtract = batchSize != null ? Math.min(queueCount, batchSize) : queueCount;
		for (int i = 0; i < numOfElementsToExtract; i++)
		{
			events.add(this.eventsQueue.poll());
		}
		return events;
	}

}
