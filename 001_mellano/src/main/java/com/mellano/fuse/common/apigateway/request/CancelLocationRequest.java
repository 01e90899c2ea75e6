/*
 * Gateway request with the fixed key CANCEL_LOCATION_REQUEST that holds an IMSI, a timestamp and a
 * VLR id. All three are filled through setters after the no-argument constructor. toString prints
 * all three fields, nulls as "null".
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

public class CancelLocationRequest implements ApiGatewayRequest, Serializable {

	private static final long serialVersionUID = 184953012386936497L;

	private String imsi;

	/**
	 * Kept as text; no format is parsed or checked here.
	 */
	private String timestamp;

	private String vlrId;

	public CancelLocationRequest() {

	}

	/**
	 * Constant whatever the field values are, so every instance reports the same key.
	 */
	public String getKey() {
		return "CANCEL_LOCATION_REQUEST";
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getVlrId() {
		return vlrId;
	}

	public void setVlrId(String vlrId) {
		this.vlrId = vlrId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CancelLocationRequest [imsi=");
		builder.append(imsi);
		builder.append(", timestamp=");
		builder.append(timestamp);
		builder.append(", vlrId=");
		builder.append(vlrId);
		builder.append("]");
		return builder.toString();
	}

}
