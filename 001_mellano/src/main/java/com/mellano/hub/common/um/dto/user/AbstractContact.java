/*
 * Base type for contact DTOs that holds a first and a last name and bases equality on just those
 * two names, each compared null-safely. equals also demands the same runtime class, so two
 * different subclasses with equal names are unequal. hashCode mixes the same two fields, so
 * objects that are equal hash alike.
 */
package com.mellano.hub.common.um.dto.user;

/**
 * Base of the contact DTOs: the contact's name.
 */
public abstract class AbstractContact extends DataTransferObjectBase {

	private static final long serialVersionUID = 1L;

	private String firstName;

	private String lastName;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Override
	public int hashCode() {
		// With both names null the result is 31 * (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((firstName == null) ? 0 : firstName.hashCode());
		result = prime * result + ((lastName == null) ? 0 : lastName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass rather than instanceof keeps equals symmetric when a subclass and its parent
		// are compared.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AbstractContact other = (AbstractContact) obj;
		if (firstName == null ? other.firstName != null : !firstName.equals(other.firstName)) {
			return false;
		}
		return lastName == null ? other.lastName == null : lastName.equals(other.lastName);
	}

}
