/*
 * Pairs each synchronization action with a one-letter code; getByAction matches case-sensitively
 * and returns null for an unknown or null code, e.g. "n".
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum  SynchronizationAction {
	NEW("N"),DELETE("D"),CHANGE("C"),ACTIVE("A");
	private final String action;
	public String getAction() {
		return action;
	}
	public static SynchronizationAction getByAction(String action) {
		for(SynchronizationAction synchronizationAction:SynchronizationAction.values()) {
			if(synchronizationAction.getAction().equals(action)) {
				return synchronizationAction;
			}
		}
		return null;
	}
	private SynchronizationAction(String action) {
		this.action = action;
	}
	
	
	
}
