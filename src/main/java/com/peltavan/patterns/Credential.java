/*
 * Mutable holder of an id, Name, password and integer role that the tests pass to signin, login
 * and logout; the id stays 0 until set.
 */
package com.peltavan.patterns;

public class Credential {
	private int id;
	private Name name;
	private String password;
	private int role;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Name getName() {
		return name;
	}

	public void setName(Name name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}
}
