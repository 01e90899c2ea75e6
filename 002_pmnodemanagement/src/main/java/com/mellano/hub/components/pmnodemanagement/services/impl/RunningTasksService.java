/*
 * Counts running tasks per key in a concurrent multiset, so a key added twice stays reported until
 * it is removed twice.
 */
package com.mellano.hub.components.pmnodemanagement.services.impl;

import com.mellano.hub.components.pmnodemanagement.services.IRunningTasksService;
import com.google.common.collect.ConcurrentHashMultiset;

import java.util.Set;

public class RunningTasksService implements IRunningTasksService {
	private final ConcurrentHashMultiset<String> concurrentHashMultiset = ConcurrentHashMultiset.create();
	
	@Override
	public void addTask(String key) {
		concurrentHashMultiset.add(key);
	}

	@Override
	public void removeTask(String key) {
		concurrentHashMultiset.remove(key);
	}

	@Override
	public Set<String> getRunningKeys(){
		// Guava's elementSet is a live view of the distinct keys, not a snapshot.
		Set<String> keys = concurrentHashMultiset.elementSet();
		return keys;
	}
}
