/*
 * Event for a terminal-device location lookup. It holds the queried terminal, the requested
 * accuracy, the requester, the delay tolerance, and the result's accuracy in meters with latitude,
 * longitude and altitude. Numbers are boxed, so any of them can be null when set through setters
 * or the eight-argument constructor. The base constructor always receives null for the message
 * UUID and connector id, so those can only be given through the inherited setters.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.msgw.dto.DelayTolerance;

public class TerminalDeviceLocationEvent extends MessagingGatewayEvent {
	private static final long serialVersionUID = -3688536273135260475L;
	private String terminalPN;
	private Integer acceptAccuracy;
	private String requester;
	private DelayTolerance tolerance;
	private Integer resultAccuracyInMeters;
	private Double latitude;
	private Double longitude;
	private Double altitude;

	public String getTerminalPN() {
		return terminalPN;
	}
	public void setTerminalPN(String terminalPN) {
		this.terminalPN = terminalPN;
	}
	public Integer getAcceptAccuracy() {
		return acceptAccuracy;
	}
	public void setAcceptAccuracy(Integer acceptAccuracy) {
		this.acceptAccuracy = acceptAccuracy;
	}
	public String getRequester() {
		return requester;
	}
	public void setRequester(String requester) {
		this.requester = requester;
	}
	public DelayTolerance getTolerance() {
		return tolerance;
	}
	public void setTolerance(DelayTolerance tolerance) {
		this.tolerance = tolerance;
	}
	public Integer getResultAccuracyInMeters() {
		return resultAccuracyInMeters;
	}
	public void setResultAccuracyInMeters(Integer resultAccuracyInMeters) {
		this.resultAccuracyInMeters = resultAccuracyInMeters;
	}
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public Double getAltitude() {
		return altitude;
	}
	public void setAltitude(Double altitude) {
		this.altitude = altitude;
	}

	@Override
	public String toString() {
		// Prints the connector implementation id under the label connectorId but leaves out the
		// message UUID.
		return "TerminalDeviceLocationEvent [acceptAccuracy=" + acceptAccuracy
				+ ", altitude=" + altitude + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", connectorId="
				+ getConnectorImplementationId() + ", requester=" + requester
				+ ", resultAccuracyInMeters=" + resultAccuracyInMeters
				+ ", terminalPN=" + terminalPN + ", tolerance=" + tolerance
				+ "]";
	}

    public TerminalDeviceLocationEvent() {
    	// Autoboxes to Integer 0 and Double 0.0 and picks DelayTolerance.IMMEDIATE, so a default
    	// instance reports a position of 0.0/0.0/0.0 rather than null. Only terminalPN and
    	// requester stay null.
    	this(null, 0, null, DelayTolerance.IMMEDIATE, 0, 0.0, 0.0, 0.0);
    }
    
	public TerminalDeviceLocationEvent(String terminalPN,
			Integer acceptAccuracy, String requester, DelayTolerance tolerance,
			Integer resultAccuracyInMeters, Double latitude, Double longitude,
			Double altitude) {
		// Passes null for both base values whatever the arguments are.
		super(null, null);
		this.terminalPN = terminalPN;
		this.acceptAccuracy = acceptAccuracy;
		this.requester = requester;
		this.tolerance = tolerance;
		this.resultAccuracyInMeters = resultAccuracyInMeters;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
	}

}
