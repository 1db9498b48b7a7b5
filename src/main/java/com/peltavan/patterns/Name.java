/*
 * Value type of a first and last name whose equality and hash compare both parts, so names built
 * separately still match in Criteria and the tests.
 */
package com.peltavan.patterns;

import java.util.Objects;

public class Name {
	private String firstName;
	private String lastName;

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Name))
			return false;
		Name other = (Name) obj;
		// Objects.equals treats two null parts as equal, so two blank names are equal.
		return Objects.equals(firstName, other.firstName) && Objects.equals(lastName, other.lastName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(firstName, lastName);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Name [firstName=");
		builder.append(firstName);
		builder.append(", lastName=");
		builder.append(lastName);
		builder.append("]");
		return builder.toString();
	}
}
