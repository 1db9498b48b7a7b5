/*
 * Keeps objects in a HashMap under any key, so lookups rely on the key's equals and hashCode, and
 * create and update both overwrite an existing entry.
 */
package com.peltavan.patterns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectStore {
	private Map<Object, Object> objects;

	public ObjectStore() {
		this.objects = new HashMap<Object, Object>();
	}

	public void create(Object key, Object value) {
		objects.put(key, value);
	}

	public Object read(Object key) {
		return objects.get(key);
	}

	/**
	 * Returns a new list of the values in HashMap order, not insertion order.
	 */
	public List<Object> read() {
		return new ArrayList<Object>(objects.values());
	}

	public void update(Object key, Object value) {
		objects.put(key, value);
	}

	public void delete(Object key) {
		objects.put(key, null);
	}

	public static void main(String[] args) {
		int key = 1;
		int keyToFind = 1;

		ObjectStore store = new ObjectStore();
		// The int key is autoboxed to Integer, so read(keyToFind) finds it by equal value and
		// prints 1.
		store.create(key, key);

		System.out.println(store.read(keyToFind));

		Credential credential = new Credential();
		credential.setId(25);
		store.create(credential.getId(), credential);
	}
}
