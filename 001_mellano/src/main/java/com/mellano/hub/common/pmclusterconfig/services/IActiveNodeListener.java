/*
 * Callback contract with one no-argument hook, processActiveNode, for implementers to run.
 */
package com.mellano.hub.common.pmclusterconfig.services;

public interface IActiveNodeListener {
	
	void processActiveNode();

}
