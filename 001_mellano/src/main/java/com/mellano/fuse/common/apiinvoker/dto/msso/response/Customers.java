/*
 * Wrapper for a Set of Customer objects, bound as the customers element of the token validation
 * response. Without @XmlAccessorType, JAXB binds through the public getter and setter pair, so
 * each entry maps to a repeated customer element.
 */
package com.mellano.fuse.common.apiinvoker.dto.msso.response;

import com.mellano.hub.common.um.dto.user.Customer;

import java.io.Serializable;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Customers implements Serializable {
	private static final long serialVersionUID = -2970766376427412036L;
	private Set<Customer> customer;

	public void setCustomer(Set<Customer> customer) {
		this.customer = customer;
	}

	public Set<Customer> getCustomer() {
		return customer;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Customers [customer=");
		builder.append(customer);
		builder.append("]");
		return builder.toString();
	}	

	
}
