package com.mellano.hub.common.um.dto.user;

/**
 * A customer of a user: its id (an MSISDN or an email) and operator.
 */
public class CustomerDTO extends DataTransferObjectBase {

	private static final long serialVersionUID = 1L;

	private String custId;

	private CustomerOperator custOperator;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public CustomerOperator getCustOperator() {
		return custOperator;
	}

	public void setCustOperator(CustomerOperator custOperator) {
		this.custOperator = custOperator;
	}

}
