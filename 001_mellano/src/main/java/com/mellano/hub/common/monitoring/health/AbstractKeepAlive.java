/*
 * Base for IKeepAlive beans that holds the component name set through setComponentName. Once the
 * container has injected properties, init aborts startup with a RuntimeException if no name was
 * given.
 */
package com.mellano.hub.common.monitoring.health;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import javax.annotation.PostConstruct;

/**
 * Base class for IKeepAlive implementations
 * 
 *
 */
public abstract class AbstractKeepAlive implements IKeepAlive {
	protected static final Logger logger = LoggerService.getLogger(AbstractKeepAlive.class);
	private String hubComponent; 
	@Override
	public void setComponentName(String hubComponent) {
		this.hubComponent = hubComponent;
	}

	@Override
	public String getComponentName() {
		return hubComponent;
	}
	
	
	@PostConstruct
	protected void init(){
		if (hubComponent == null )
			throw new RuntimeException("Missed hub component name");
	}


}
