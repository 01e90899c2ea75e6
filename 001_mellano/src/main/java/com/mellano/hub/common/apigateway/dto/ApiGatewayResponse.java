/*
 * JAXB-bound result of a gateway call, holding a success flag, an optional error and warning, and
 * a version string. Most constructors set the version to "1", and the flag starts as true unless a
 * constructor or setter changes it.
 */
package com.mellano.hub.common.apigateway.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ApiGatewayResponse implements Serializable{
	
	private static final long serialVersionUID = -5433347436121543147L;
	
	/**
	 * Defaults to true, so a response built with the no-argument constructor reports success until
	 * setSuccess(false) is called.
	 */
	@XmlElement(required=true, nillable=false)
	private boolean success = true;
	
	@XmlElement(required=true, nillable=false)
	private ServiceError serviceError;
	
	@XmlElement
	private ServiceWarning serviceWarning;
	
	@XmlElement(required=true, nillable=false)
	private String version;
	
	public void setVersion(String version) {
		this.version = version;
	}


	/**
	 * The no-argument constructor is also the one JAXB uses when it unmarshals a response.
	 */
	public ApiGatewayResponse(){
		this.version = "1";
	}
	
	public ApiGatewayResponse(boolean success, ServiceError serviceError){
		this.success = success;
		this.serviceError = serviceError;
		this.version = "1";
	}
	
	public ApiGatewayResponse(boolean success, ServiceError serviceError, ServiceWarning serviceWarning){
		this.success = success;
		this.serviceError = serviceError;
		this.serviceWarning = serviceWarning;
		this.version = "1";
	}
	
	/**
	 * Sets only the flag, so version stays null and serviceError stays null.
	 */
	public ApiGatewayResponse(boolean success){
		this.success = success;
	}

	public ServiceError getServiceError() {
		return serviceError;
	}
	
	public ServiceWarning getServiceWarning()
	{
		return serviceWarning;
	}
	
	public void setServiceWarning(ServiceWarning serviceWarning)
	{
		this.serviceWarning = serviceWarning;
	}

	public void setServiceError(ServiceError serviceError) {
		this.serviceError = serviceError;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * The string form shows only success and serviceError, not the warning or the version.
	 */
	@Override
	public String toString() {
		return "ApiGatewayResponse [success=" + success + ", serviceError="
				+ serviceError + "]";
	}

}
