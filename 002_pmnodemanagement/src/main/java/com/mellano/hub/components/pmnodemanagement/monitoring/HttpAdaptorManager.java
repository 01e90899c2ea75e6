/*
 * Registers an mx4j HTTP adaptor in a given MBean server and starts it. The setters supply the
 * server, the adaptor and a base name, and start must be called after them. start builds the
 * object name from the base name and the port, and leaves an adaptor already registered under that
 * name untouched.
 */
package com.mellano.hub.components.pmnodemanagement.monitoring;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import mx4j.tools.adaptor.http.HttpAdaptor;

public class HttpAdaptorManager {

	private static final Logger logger = LoggerService.getLogger(HttpAdaptorManager.class);

	private MBeanServer server;

	private HttpAdaptor adaptor;

	private String adaptorName;

	public void setAdaptor(HttpAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	public void setAdaptorName(String adaptorName) {
		this.adaptorName = adaptorName;
	}

	public void setServer(MBeanServer server) {
		this.server = server;
	}

	public void start() {

		logger.debug("in HttpAdaptorManager.start method", new Object[0]);

		// A base name of "Server:name=HttpAdaptor" and port 8080 give
		// "Server:name=HttpAdaptor_8080", and the result must parse as a JMX object name.
		String adaptorRegisterName = this.adaptorName +
									"_" +
									this.adaptor.getPort();

		logger.debug("Starting HTTP adapter with name: [{0}]",
				new Object[] { adaptorRegisterName });
		try {
			if (! this.server.isRegistered(new ObjectName(adaptorRegisterName))) {

				logger.debug("The HTTP adapter with name: [{0}] is a new one",
						new Object[] { adaptorRegisterName });
				this.server.registerMBean(this.adaptor,
						new ObjectName(adaptorRegisterName));
				try {
					this.adaptor.start();
				} catch (Exception e) {
					// Undoing the registration lets a later start call register and start the
					// adaptor again instead of finding the name taken.
					this.server.unregisterMBean(new ObjectName(adaptorRegisterName));
					throw e;
				}
				logger.debug("The HTTP adapter with name: [{0}] was started successfully",
						new Object[] { adaptorRegisterName });
			}
		} catch (Exception e) {

			// Every exception, whatever its cause, is only logged at debug level, so start never
			// fails its caller.
			logger.debug("The HTTP adapter with name: [{0}] is duplicated",
					new Object[] { adaptorRegisterName });
			logger.debug("Unable to start HTTP Adaptor.", e);
		}
	}

}
