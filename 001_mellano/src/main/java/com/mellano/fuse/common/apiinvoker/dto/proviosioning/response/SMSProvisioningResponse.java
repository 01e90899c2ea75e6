/*
 * JAXB-bound reply read from a root element named Palo, holding Result, ErrCode and
 * ErrorDescription, each passed through CustNormalizedStringAdapter. Field access binds the raw
 * Result string, while the getter and setter present it as a Boolean.
 */
package com.mellano.fuse.common.apiinvoker.dto.proviosioning.response;

import com.mellano.hub.common.um.util.CustNormalizedStringAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name="Palo")
@XmlAccessorType(XmlAccessType.FIELD)
public class SMSProvisioningResponse implements Serializable{


	private static final long serialVersionUID = -4151455430532871919L;

	@XmlElement(name="Result")
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String result;

	@XmlElement(name="ErrCode")
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String errCode;

	@XmlElement(name="ErrorDescription")
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String errorDescription;

	
	

	/**
	 * Boolean.valueOf gives true only for "true" in any letter case; null, "false" or any other
	 * text, such as "1", yields false.
	 */
	public Boolean getResult() {
		return Boolean.valueOf(result);
	}

	/**
	 * A null argument throws NullPointerException from the toString call.
	 */
	public void setResult(Boolean result) {
		this.result = result.toString();
	}

	public String getErrCode() {
		return errCode;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	@Override
	public String toString() {
		return "SMSProvisioningResponse [result=" + result + ", errCode=" + errCode + ", errorDescription="
				+ errorDescription + "]";
	}
	
	
	
	
}
