/*
 * JAXB-mapped gateway response that reports a fuse id. JAXB reads and writes the field directly,
 * and the schema marks it required and not nillable.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AddEmailAccountResponce extends ApiGatewayResponse{

	private static final long serialVersionUID = -7014760981975379883L;

	@XmlElement(required = true, nillable = false)
    private String fuseId;
	
	/**
	 * JAXB needs a no-argument constructor to create the object when unmarshalling.
	 */
	public AddEmailAccountResponce( ) {
		
	}

	public String getFuseId() {
		return fuseId;
	}


	public void setFuseId(String fuseId) {
		this.fuseId = fuseId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null fuse id prints as "null".
		builder.append("AddEmailAccountResponce [fuseId=");
		builder.append(fuseId);
		builder.append("]");
		return builder.toString();
	}
	
	}
