/*
 * Contract HealthServlet relies on: liveness check plus component name.
 */
package com.mellano.hub.common.monitoring.health;

public interface IKeepAlive {

	boolean isAlive()  throws Exception;

	void setComponentName(String name);

	String getComponentName();
}
