/*
 * Contract for credential handling: add registers a credential and returns its id, authenticate
 * opens a session, and authorize checks a task name against it.
 */
package com.peltavan.patterns;

public interface Security {
	public abstract boolean inSession() throws Exception;

	public abstract void invalidate() throws Exception;

	public abstract void authenticate(Credential credential) throws Exception;

	public abstract int add(Credential credential) throws Exception;

	public abstract void remove(int id) throws Exception;

	public abstract void authorize(String task) throws Exception;
}
