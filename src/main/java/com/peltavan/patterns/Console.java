/*
 * Runs a demo that registers a credential, logs in with the id that signin returns, adds one
 * contact and prints every listed contact.
 */
package com.peltavan.patterns;

import java.util.List;

public class Console {
	public static void main(String[] args) throws Exception {
		Directory directory = new SimpleDirectory();
		Credential credential = new Credential();
		Name name = new Name();
		name.setFirstName("Ravi");
		name.setLastName("Sample");
		credential.setName(name);
		credential.setPassword("123");
		// Role 0 passes every authorization check in SimpleSecurity, so the add and list below
		// succeed.
		credential.setRole(0);

		Contact contact = new Contact();
		contact.setName(name);
		contact.setEmail("ravi@mail.example");
		int id = directory.signin(credential);
		// Login looks the stored credential up by this id, so it must be set before login.
		credential.setId(id);

		directory.login(credential);
		directory.add(contact);
		List<Contact> list = directory.list();
		for (Contact c : list) {
			System.out.println(c);
		}
	}
}
