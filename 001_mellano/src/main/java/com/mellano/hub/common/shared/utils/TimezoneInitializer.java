/*
 * Sets the JVM-wide default time zone to UTC when init is called, so every later default-zone date
 * operation uses UTC.
 */
package com.mellano.hub.common.shared.utils;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.TimeZone;

public class TimezoneInitializer{

	private static Logger logger = LoggerService.getLogger( TimezoneInitializer.class);
	
	public void init() {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		logger.info("Timezone was set to UTC");
	}
}
