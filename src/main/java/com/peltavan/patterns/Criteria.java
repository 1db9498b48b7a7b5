/*
 * Matches a Contact by name and email; a null field is a wildcard, so an empty Criteria matches
 * every contact.
 */
package com.peltavan.patterns;

public class Criteria {
	private Name name;
	private String email;

	public void setName(Name name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean matches(Contact contact) {
		return (null == name || name.equals(contact.getName()))
				&& (null == email || email.equals(contact.getEmail()));
	}
}
