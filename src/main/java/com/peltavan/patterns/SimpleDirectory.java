/*
 * Stores contacts in an ObjectStore keyed by their name and guards each contact operation with a
 * SimpleSecurity. Each operation throws "Not logged in" without a session, and otherwise
 * authorizes its task name before touching the store. Signin, login and logout pass straight
 * through, and signin comes first to get the id for login.
 */
package com.peltavan.patterns;

import java.util.ArrayList;
import java.util.List;

public class SimpleDirectory implements Directory {
	private Security security;
	private ObjectStore store;

	public SimpleDirectory() throws Exception {
		security = new SimpleSecurity();
		store = new ObjectStore();
	}

	public void add(Contact contact) throws Exception {
		if (security.inSession()) {
			security.authorize("add");
			// Keyed by the contact's Name object, so adding under an equal key replaces the
			// earlier contact.
			store.create(contact.getName(), contact);
		} else
			throw new Exception("Not logged in");
	}

	public List<Contact> list() throws Exception {
		if (security.inSession()) {
			security.authorize("list");
			List<Object> objects = store.read();
			List<Contact> contacts = new ArrayList<Contact>();
			for (Object o : objects) {
				// The cast relies on add and update being the only writers to this store.
				contacts.add((Contact) o);
			}
			return contacts;
		} else
			throw new Exception("Not logged in");
	}

	public List<Contact> search(Criteria criteria) throws Exception {
		if (security.inSession()) {
			security.authorize("search");
			List<Contact> contacts = new ArrayList<Contact>();
			for (Object o : store.read()) {
				// The criteria decides each match, and results follow the store's HashMap order.
				if (criteria.matches((Contact) o))
					contacts.add((Contact) o);
			}
			return contacts;
		} else
			throw new Exception("Not logged in");
	}

	public void update(Contact contact) throws Exception {
		if (security.inSession()) {
			security.authorize("update");
			// Uses the same name key as add, so update also creates a contact that is not yet
			// stored.
			store.update(contact.getName(), contact);
		} else
			throw new Exception("Not logged in");
	}

	public void login(Credential credential) throws Exception {
		security.authenticate(credential);
	}

	public void logout(Credential credential) throws Exception {
		// The credential argument is not used; the single session is cleared.
		security.invalidate();
	}

	public int signin(Credential credential) throws Exception {
		return security.add(credential);
	}
}
