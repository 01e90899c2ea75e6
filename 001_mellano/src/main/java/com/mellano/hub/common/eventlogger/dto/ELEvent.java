/*
 * Base record for logged events. Each instance starts with a random event ID, a random correlation
 * ID, the creation time in milliseconds and a host address resolved once per class load. equals
 * and hashCode rest only on the event ID and timestamp, so events sharing both are equal even when
 * other fields differ. The two @Id annotations mark elEventID as the document identifier for both
 * Morphia and Spring Data.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.catalog.dto.LOB;
import com.mellano.hub.common.eventlogger.Index;
import com.google.code.morphia.annotations.Id;

import java.io.Serializable;
import java.net.Inet4Address;
import java.util.UUID;

public class ELEvent implements Serializable {

	private static final long serialVersionUID = -1545193387963573767L;
	/**
	 * Shared by all instances and set once in the static block below; the constructor copies it
	 * into host.
	 */
	private static String hostName;

	@Id
	@org.springframework.data.annotation.Id
	private String elEventID;
	@Index
	private String correlationID;
	@Index(compounds={"stepInFlow", "correlationID"})
	private Integer stepInFlow;
	@Index
	private String componentName;
	@Index
    private String processingKey;
    @Index(compounds="fuseID")
	private String fuseID;
    
    /**
     * The constructor leaves this null; LogEventType.getEventType(getClass()) gives the matching
     * constant for registered classes.
     */
    @Index
    private LogEventType logEventType;

	private String host;
	
	@Index(compounds={"timestamp"})
	private long timestamp;

	private String tenantID;
	private String environment;
	private LOB lob;

	static {
		try {
			hostName = Inet4Address.getLocalHost().getHostAddress();
		} catch (Throwable e) {
			hostName = "localhost";
		}
	}

	public ELEvent() {
	    elEventID = UUID.randomUUID().toString();
	    // Each new event starts with its own correlation ID; to group events under one ID, a
	    // caller must overwrite it through setCorrelationID.
	    correlationID = UUID.randomUUID().toString();
	    this.timestamp = System.currentTimeMillis();
		this.host = hostName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((elEventID == null) ? 0 : elEventID.hashCode());
		// Folds the 64-bit timestamp into 32 bits by XOR with its upper half. With a null ID and
		// timestamp 1 the result is 31 * (31 * 1 + 0) + 1 = 962.
		result = prime * result + (int) (timestamp ^ (timestamp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means a subclass instance never equals an ELEvent or an instance
		// of another subclass, even with the same ID and timestamp.
		if (getClass() != obj.getClass())
			return false;
		ELEvent other = (ELEvent) obj;
		if (elEventID == null) {
			if (other.elEventID != null)
				return false;
		} else if (!elEventID.equals(other.elEventID))
			return false;
		if (timestamp != other.timestamp)
			return false;
		return true;
	}

	public String getCorrelationID() {
		return correlationID;
	}

	public void setCorrelationID(String correlationID) {
		this.correlationID = correlationID;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public LogEventType getLogEventType() {
		return logEventType;
	}

	public void setLogEventType(LogEventType logEventType) {
		this.logEventType = logEventType;
	}

	public void setStepInFlow(Integer stepInFlow) {
		this.stepInFlow = stepInFlow;
	}


	public Integer getStepInFlow() {
		return stepInFlow;
	}


	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public String getComponentName() {
		return componentName;
	}
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	public String getElEventID() {
		return elEventID;
	}
	public void setElEventID(String elEventID) {
		this.elEventID = elEventID;
	}
	/**
	 * Replaces the creation time. timestamp feeds equals and hashCode, so changing it while the
	 * event sits in a hash-based collection makes it unfindable there.
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Omits fuseID, processingKey, tenantID, environment and lob.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ELEvent [");
		builder.append("elEventID=");
		builder.append(elEventID);
		builder.append(", correlationID=");
		builder.append(correlationID);
		builder.append(", timestamp=");
		builder.append(timestamp);
		builder.append(", stepInFlow=");
		builder.append(stepInFlow);
		builder.append(", logEventType=");
		builder.append(logEventType);
		builder.append(", host=");
		builder.append(host);
		builder.append(", componentName=");
		builder.append(componentName);
		builder.append("]");
		return builder.toString();
	}


	public String getFuseID() {
		return fuseID;
	}


	public void setFuseID(String fuseID) {
		this.fuseID = fuseID;
	}

	public String getProcessingKey() {
		return processingKey;
	}

	public void setProcessingKey(String processingKey) {
		this.processingKey = processingKey;
	}

	public String getTenantID() {
		return tenantID;
	}

	public void setTenantID(String tenantID) {
		this.tenantID = tenantID;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public LOB getLob() {
		return lob;
	}

	public void setLob(LOB lob) {
		this.lob = lob;
	}

}
