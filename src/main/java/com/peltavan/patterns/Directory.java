/*
 * Contract for a contact directory where signin registers a credential and returns its id, and
 * login opens the session that SimpleDirectory's contact operations require.
 */
package com.peltavan.patterns;

import java.util.List;

public interface Directory {
	public abstract void add(Contact contact) throws Exception;

	public abstract List<Contact> list() throws Exception;

	public abstract List<Contact> search(Criteria criteria) throws Exception;

	public abstract void update(Contact contact) throws Exception;

	public abstract void login(Credential credential) throws Exception;

	public abstract void logout(Credential credential) throws Exception;

	public abstract int signin(Credential credential) throws Exception;
}
