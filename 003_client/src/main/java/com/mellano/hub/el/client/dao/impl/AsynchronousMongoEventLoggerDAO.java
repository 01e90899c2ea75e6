package com.mellano.hub.el.client.dao.impl;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

/**
 * EventLoggerDAOImpl specific class that enables bulk data saving of 
 * certain amount of retrieved messages periodically
 */
public class AsynchronousMongoEventLoggerDAO extends EventLoggerDAOImpl_mongodb {
	/**
	 * The value -1 switches a trigger off. When both the size trigger and the timeout trigger are
	 * -1, every insert flushes at once.
	 */
	private final static int DEFAULT_PENDING_MESSAGES = -1;
	private final static int DEFAULT_DELIVERY_TIMEOUT = -1;
	/**
	 * 3 days is 259,200,000 ms, and 6 hours is 21,600,000 ms. Both are kept in milliseconds.
	 */
	private final static long DEFAULT_REMOVE_TIMEOUT = TimeUnit.DAYS.toMillis(3);
	private final static long DEFAULT_CLEAN_TIMEOUT = TimeUnit.HOURS.toMillis(6);
	
	/** the collection of current pending messages represented as unordered, to be saved into data source pairs of collection(s), that holds as key corresponding publish collection, and  event object that is to be flushed */
	private Collection<Map.Entry<String, ? extends ELEvent>> pendingMessages = new ConcurrentLinkedQueue<Map.Entry<String, ? extends ELEvent>>();
	
	/** the collections written so far, each cleaned of old events */
	private Set<String> writtenCollections = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	
	/** messages lock */
	private ReentrantLock messageLock = new ReentrantLock();
	
	/** the maximum pending delivery messages, after that the collection automatically is flushed to the data source */
	private int maxPendingMessages = DEFAULT_PENDING_MESSAGES;
	
	/** the delivery timeout interval */
	private long deliveryTimeout = DEFAULT_DELIVERY_TIMEOUT;
	
	/** the next value of milliseconds that indicates next scheduled event check for data source insert */
	private long nextCheckTime = 0;		
	
	/** the retention period interval for removing events */
	private long removeTimeout = DEFAULT_REMOVE_TIMEOUT;
	
	/** the interval between runs of the removal of old events */
	private long cleanTimeout = DEFAULT_CLEAN_TIMEOUT;
	
	/** the next value of milliseconds that indicates that next scheduled event check for data source delete */
	private long nextCleanTime = 0;
	
	/**
	 * Null arguments are ignored silently. Otherwise the event is queued first, and check then
	 * decides whether to flush.
	 */
	@Override
	public <T extends ELEvent> void insert(String collection, T event){
		if(collection == null || event == null) return; 
		
		pendingMessages.add(new ImmutablePair<String, ELEvent>(collection, event));
		
		//now check whether to deliver
		check();
	}
	
	@Override
	public void insert(String collection, List<ELEvent> events){
		// Null entries in the list are skipped. A null or empty list queues nothing and does not
		// call check.
		if(collection == null || events == null || events.size() == 0) return;
		
		for(ELEvent event : events){
			if(event == null) continue;
			
			pendingMessages.add(new ImmutablePair<String, ELEvent>(collection, event));
		}
		
		//now check whether to deliver
		check();
	}
	
	/* delivers the pending messages once the timeout has passed or the pending limit is reached */
	private void check(){
		// With both triggers off, processing always happens.
		boolean process = deliveryTimeout == DEFAULT_DELIVERY_TIMEOUT && maxPendingMessages == DEFAULT_PENDING_MESSAGES;		
		// nextCheckTime starts at 0, so the first insert after startup flushes. After that, a
		// flush happens at most once per deliveryTimeout ms.
		if(!process && deliveryTimeout != DEFAULT_DELIVERY_TIMEOUT && System.currentTimeMillis() > nextCheckTime){
			nextCheckTime = System.currentTimeMillis() + deliveryTimeout;
			process = true;
		}
		
		// A limit of 0 flushes on every call, because any size is >= 0.
		// ConcurrentLinkedQueue.size() walks the whole queue.
		if(!process && maxPendingMessages != DEFAULT_PENDING_MESSAGES && pendingMessages.size() >= maxPendingMessages){
			process = true;
		}
		
		if(!process) return;
		
		try {
			// A thread that decided to flush waits for the lock, so its own messages are taken
			// either by the flush already running or by this one.
			messageLock.lockInterruptibly();
		} catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
		
		Collection<Map.Entry<String, ? extends ELEvent>> messages = null;
		try {
			// The queue is copied before elements are removed. Messages added after the copy stay
			// queued for a later flush.
			messages = Lists.newArrayList(pendingMessages);
			pendingMessages.removeAll(messages);		
		} finally {
			messageLock.unlock();
		}
		
		// Messages are grouped by collection, so each collection gets one bulk insert instead of
		// one insert per event.
		HashMap<String, List<ELEvent>> pendingMessagesMap = Maps.newHashMap();
		for(Map.Entry<String, ? extends ELEvent> message : messages){
			if(pendingMessagesMap.get(message.getKey()) == null){
				pendingMessagesMap.put(message.getKey(), new ArrayList<ELEvent>());
			}
			pendingMessagesMap.get(message.getKey()).add(message.getValue());
		}
		
		for(String collection : pendingMessagesMap.keySet()){
			super.insert(collection, pendingMessagesMap.get(collection));
		}
		writtenCollections.addAll(pendingMessagesMap.keySet());
		
		//delete the old messages
		if(nextCleanTime < System.currentTimeMillis()){
			nextCleanTime = System.currentTimeMillis() + getCleanTimeout();
			
			new Thread(new Runnable() {					
				@Override
				public void run() {
					// Deletes from every collection written so far. It removes events older than
					// removeTimeout, for example older than now minus 259,200,000 ms with the default.
					for (String collection : writtenCollections) {
						AsynchronousMongoEventLoggerDAO.this.delete(collection, new Query(Criteria.where("timestamp").lt(System.currentTimeMillis() - getRemoveTimeout())));
					}
				}
			}).start();
		}
	}

	/**
	 * Events still queued are written before the dao stops; no clean-up run is started then.
	 */
	@Override
	public void onShutdown(){
		maxPendingMessages = 0;
		nextCleanTime = Long.MAX_VALUE;
		check();
		super.onShutdown();
	}
	
	public int getMaxPendingMessages() {
		return maxPendingMessages;
	}

	public void setMaxPendingMessages(int maxPendingMessages) {
		this.maxPendingMessages = maxPendingMessages;
	}

	public long getDeliveryTimeout() {
		return deliveryTimeout;
	}

	public void setDeliveryTimeout(long deliveryTimeout) {
		this.deliveryTimeout = deliveryTimeout;
	}

	public long getRemoveTimeout() {
		return removeTimeout;
	}

	/**
	 * Takes days but stores milliseconds, so the getter does not return the value passed in.
	 * setRemoveTimeout(3) stores 259,200,000.
	 */
	public void setRemoveTimeout(long removeTimeout) {
		this.removeTimeout = TimeUnit.DAYS.toMillis(removeTimeout);
	}
	
	/**
	 * @return the cleanTimeout
	 */
	public long getCleanTimeout() {
		return cleanTimeout;
	}

	/**
	 * @param cleanTimeout the cleanTimeout to set
	 */
	public void setCleanTimeout(long cleanTimeout) {
		this.cleanTimeout = TimeUnit.HOURS.toMillis(cleanTimeout);
	}
	

}
