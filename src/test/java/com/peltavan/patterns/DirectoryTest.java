/*
 * JUnit 4 tests of Directory, Security and the two main programs, driven only through public
 * calls. Helpers build test objects, capture console output and assert an exact exception message.
 * Most tests run signin then login first, since add, list, search and update are expected to throw
 * "Not logged in" otherwise.
 */
package com.peltavan.patterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

public class DirectoryTest {
	/**
	 * Like Runnable but may throw checked exceptions, so lambdas can call methods declared to
	 * throw.
	 */
	interface Job {
		void run() throws Exception;
	}

	static void fails(String message, Job job) {
		try {
			job.run();
			// fail throws an AssertionError, which is not an Exception, so this catch lets it
			// escape and the test fails when the job returns normally.
			fail("expected: " + message);
		} catch (Exception e) {
			// The message must match exactly; any exception type with that message passes.
			assertEquals(message, e.getMessage());
		}
	}

	static String printed(Job job) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			job.run();
		} finally {
			// Restoring in finally keeps later tests printing to the real console even if the job
			// throws.
			System.setOut(out);
		}
		// trim drops the line separator that println adds, so comparisons need no newline.
		return bytes.toString().trim();
	}

	static Name name(String first, String last) {
		Name name = new Name();
		name.setFirstName(first);
		name.setLastName(last);
		return name;
	}

	static Contact contact(String first, String email) {
		Contact contact = new Contact();
		// Every test contact shares the last name Sample, so names differ only by first name.
		contact.setName(name(first, "Sample"));
		contact.setEmail(email);
		return contact;
	}

	static Credential credential(String password, int role) {
		Credential credential = new Credential();
		credential.setPassword(password);
		credential.setRole(role);
		return credential;
	}

	static Directory loggedIn(Directory directory, int role) throws Exception {
		Credential credential = credential("123", role);
		directory.signin(credential);
		directory.login(credential);
		return directory;
	}

	@Test
	public void consolePrintsTheContactItAdded() throws Exception {
		assertEquals("Contact [name=Name [firstName=Ravi, lastName=Sample], email=ravi@mail.example]",
				printed(() -> Console.main(new String[0])));
	}

	@Test
	public void objectStoreMainPrintsOne() throws Exception {
		assertEquals("1", printed(() -> ObjectStore.main(new String[0])));
	}

	@Test
	public void loginNeedsASignedInIdAndItsPassword() throws Exception {
		Directory directory = new SimpleDirectory();
		Credential first = credential("123", 0);
		Credential second = credential("456", 0);
		assertNotEquals(directory.signin(first), directory.signin(second));
		directory.login(first);

		Credential wrong = credential("999", 0);
		// Reusing the first id with another password checks that login compares the password, not
		// just the id.
		wrong.setId(first.getId());
		fails("Authentication failed!", () -> directory.login(wrong));
		Credential unknown = credential("123", 0);
		unknown.setId(99);
		fails("Authentication failed!", () -> directory.login(unknown));
		// Changing only the case after signin expects the password comparison to be
		// case-sensitive.
		Credential cased = credential("abc", 0);
		directory.signin(cased);
		cased.setPassword("ABC");
		fails("Authentication failed!", () -> directory.login(cased));

		Security security = new SimpleSecurity();
		Credential removed = credential("123", 0);
		// The id returned by add is passed to remove, after which the same credential must no
		// longer authenticate.
		security.remove(security.add(removed));
		fails("Authentication failed!", () -> security.authenticate(removed));
	}

	@Test
	public void addAndListNeedASession() throws Exception {
		Directory directory = new SimpleDirectory();
		fails("Not logged in", () -> directory.add(contact("Ravi", "ravi@mail.example")));
		fails("Not logged in", () -> directory.list());
		// A fresh Credential is passed to logout; afterwards the session is expected to be gone.
		loggedIn(directory, 0).logout(new Credential());
		fails("Not logged in", () -> directory.add(contact("Ravi", "ravi@mail.example")));
		fails("Not logged in", () -> directory.list());
	}

	@Test
	public void roleOneMayListButNotAddOrUpdate() throws Exception {
		Directory directory = loggedIn(new SimpleDirectory(), 1);
		assertEquals(0, directory.list().size());
		fails("Authorization failed", () -> directory.add(contact("Ravi", "ravi@mail.example")));
		fails("Authorization failed", () -> directory.update(contact("Ravi", "ravi@mail.example")));
	}

	@Test
	public void searchFindsContactsByNameAndEmail() throws Exception {
		fails("Not logged in", () -> new SimpleDirectory().search(new Criteria()));
		Directory directory = loggedIn(new SimpleDirectory(), 0);
		directory.add(contact("Ravi", "ravi@mail.example"));
		directory.add(contact("Asha", "asha@mail.example"));
		directory.add(contact("Mira", "mira@mail.example"));

		Criteria byName = new Criteria();
		byName.setName(name("Asha", "Sample"));
		List<Contact> found = directory.search(byName);
		assertEquals(1, found.size());
		assertEquals("asha@mail.example", found.get(0).getEmail());

		Criteria byEmail = new Criteria();
		byEmail.setEmail("mira@mail.example");
		found = directory.search(byEmail);
		assertEquals(1, found.size());
		assertEquals(name("Mira", "Sample"), found.get(0).getName());

		assertEquals(3, directory.search(new Criteria()).size());
	}

	@Test
	public void updateReplacesTheContactWithAnEqualName() throws Exception {
		Directory directory = loggedIn(new SimpleDirectory(), 0);
		directory.add(contact("Ravi", "ravi@mail.example"));
		// Same first and last name, new email: update is expected to replace rather than add,
		// leaving one entry.
		directory.update(contact("Ravi", "ravi@new.example"));
		List<Contact> list = directory.list();
		assertEquals(1, list.size());
		assertEquals("ravi@new.example", list.get(0).getEmail());
	}
}
