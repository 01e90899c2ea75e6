package com.mellano.hub.common.um.dto.user;

/**
 * A personal detail of a user, held as string data.
 */
public class PersonalDetail extends DataTransferObjectBase {

	private static final long serialVersionUID = 1L;

	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
