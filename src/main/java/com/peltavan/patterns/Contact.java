/*
 * Holds a contact's name and email as a mutable bean; Criteria compares both fields, and toString
 * nests the Name's own text.
 */
package com.peltavan.patterns;

public class Contact {
	private Name name;
	private String email;

	public Name getName() {
		return name;
	}

	public void setName(Name name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String toString() {
		// A null field is written as the text null.
		StringBuilder builder = new StringBuilder();
		builder.append("Contact [name=");
		builder.append(name);
		builder.append(", email=");
		builder.append(email);
		builder.append("]");
		return builder.toString();
	}
}
