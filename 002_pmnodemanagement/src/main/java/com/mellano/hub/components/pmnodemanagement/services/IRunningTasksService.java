/*
 * Tracks which task keys are currently running, by add and remove.
 */
package com.mellano.hub.components.pmnodemanagement.services;

import java.util.Set;

public interface IRunningTasksService {
	void addTask(String key);
	void removeTask(String key);
	Set<String> getRunningKeys();
}
