/*
 * Keeps registered credentials in an ObjectStore keyed by ids counted up from 1 and holds one
 * logged-in credential as the session. Add stores a copy, so the caller's later setters leave the
 * stored password and role unchanged. Authenticate checks the password against that copy and opens
 * the session, which authorize reads for the role; invalidate clears it.
 */
package com.peltavan.patterns;

public class SimpleSecurity implements Security {
	private Credential credential;
	private ObjectStore store;
	private int next;

	public SimpleSecurity() {
		store = new ObjectStore();
		next = 1;
	}

	public void authenticate(Credential credential) throws Exception {
		// The int id is boxed to Integer, matching the boxed key that add stored.
		Object o = store.read(credential.getId());
		if (null == o)
			throw new Exception("Authentication failed!");
		Credential c = (Credential) o;

		if (c.getPassword().equals(credential.getPassword()))
			this.credential = c;
		else
			throw new Exception("Authentication failed!");

	}

	public int add(Credential credential) throws Exception {
		// Post-increment gives the first registration id 1 and the next id 2.
		credential.setId(next++);
		Credential copy = new Credential();
		copy.setId(credential.getId());
		copy.setName(credential.getName());
		copy.setPassword(credential.getPassword());
		copy.setRole(credential.getRole());
		store.create(copy.getId(), copy);
		return credential.getId();
	}

	public void remove(int id) throws Exception {
		store.delete(id);
	}

	public void authorize(String task) throws Exception {
		switch (credential.getRole()) {
		// Role 0 passes every task.
		case 0:
			break;
		case 1:
			// role 1 may not add or update
			if (task.equalsIgnoreCase("add") || task.equalsIgnoreCase("update"))
				throw new Exception("Authorization failed");
			break;
		}
	}

	public boolean inSession() throws Exception {
		if (null == credential)
			return false;
		else
			return true;
	}

	public void invalidate() throws Exception {
		credential = null;
	}
}
