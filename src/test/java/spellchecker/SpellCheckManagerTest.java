/*
 * Tests SpellCheckManager's misspelling detection, suggestions, word appending and file loading,
 * plus the SpellChecker start, each against small keyboard and dictionary files written for that
 * test. The write and manager helpers build a fresh manager per test inside a TemporaryFolder, so
 * no test sees another's files. The start test swaps System.in and System.out and restores both in
 * a finally block, so later tests keep the real streams.
 */
package spellchecker;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Queue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests each job of SpellCheckManager and the start through small files of their own.
 *
 */
public class SpellCheckManagerTest {
	/**
	 * JUnit gives each test a new folder and deletes it afterwards, which is why every test can
	 * reuse the names test.kb and test.wl.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Returns the path of the written file; newFile fails if the same name is used twice within
	 * one test.
	 */
	private String write(String name, String content) throws Exception {
		File file = folder.newFile(name);
		Files.write(file.toPath(), content.getBytes("UTF-8"));
		return file.getPath();
	}
	/**
	 * The fixed dictionary has fourteen words, thirteen of them starting with c, so one-letter and
	 * two-letter queries have many candidates to rank and cut.
	 */
	private SpellCheckManager manager(String keyboard) throws Exception {
		SpellCheckManager manager = new SpellCheckManager();
		manager.setKeyboardFile(write("test.kb", keyboard));
		manager.setDictionaryFile(write("test.wl",
				"cat\ncut\ncats\ncute\ndog\ncall\ncare\ncase\ncave\ncell\ncent\ncity\ncoat\ncold"));
		return manager;
	}

	@Test
	public void findsMisspelledWordsInOrder() throws Exception {
		SpellCheckManager manager = manager("c:x s:au t:r");
		// Cat and dog count as known despite case, it's splits into it and s, c_t4 is reported
		// with the cleaned form ct, and 42 is not reported.
		Queue<StringTuple> list = manager.getMispelledList("Cat, it's c_t4 dog 42!");
		String[][] expected = {{"it", "it"}, {"s", "s"}, {"c_t4", "ct"}};
		assertEquals(expected.length, list.size());
		for (String[] pair : expected) {
			StringTuple word = list.remove();
			assertEquals(pair[0], word.getOriginal());
			assertEquals(pair[1], word.getCleaned());
		}
		assertTrue(manager.getMispelledList(" \t").isEmpty());
	}

	@Test
	public void suggestsAtMostTenInComparatorOrder() throws Exception {
		SpellCheckManager manager = manager("c:x s:au t:r");
		assertEquals(Arrays.asList("cat", "cut", "cats", "cute", "care"), manager.getSuggestions("cst"));
		// A single c matches many dictionary words, but only ten come back.
		assertEquals(10, manager.getSuggestions("c").size());
		assertEquals(Arrays.asList("cut", "cute"), manager.getSuggestions("cu"));
	}

	@Test
	public void appendedWordIsKnownAndSaved() throws Exception {
		SpellCheckManager manager = manager("c:x s:au t:r");
		manager.appendWord("dgo");
		assertTrue(manager.getMispelledList("dgo").isEmpty());
		SpellCheckManager reloaded = new SpellCheckManager();
		// The new manager finds dgo only if appendWord also wrote it to the dictionary file.
		reloaded.setDictionaryFile(manager.getDictionaryFile());
		assertTrue(reloaded.getMispelledList("dgo cat").isEmpty());
	}

	@Test
	public void otherKeyboardChangesSuggestions() throws Exception {
		// Dropping u from the s entry removes cut and cute from the five suggestions expected for
		// cst in the earlier test.
		assertEquals(Arrays.asList("cat", "cats", "care"), manager("c:x s:a t:r").getSuggestions("cst"));
	}

	@Test
	public void missingDictionaryMakesEveryWordMisspelled() throws Exception {
		SpellCheckManager manager = manager("c:x s:au t:r");
		// With no file at this path, no word is known and both words are reported.
		manager.setDictionaryFile(new File(folder.getRoot(), "missing.wl").getPath());
		assertEquals(2, manager.getMispelledList("cat dog").size());
	}

	@Test
	public void defaultResourcesLoad() {
		SpellCheckManager manager = new SpellCheckManager();
		assertTrue(manager.getMispelledList("the").isEmpty());
		// A long query must finish without an exception; the result is not checked.
		manager.getSuggestions("abcdefghijklmnopqrstuvwxyz");
		assertEquals(manager.getSuggestions("hil"), manager.getSuggestions("Hil"));
	}

	@Test
	public void startPrintsSuggestionsAndAppendsWords() throws Exception {
		String[] args = {write("test.kb", "c:x s:au t:r"), write("test.wl", "cat\ncut\ncats\ncute")};
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// The first cst is reported, +cst adds it, and the last cst is then known, so only one
			// line is printed.
			System.setIn(new ByteArrayInputStream("cst\n+cst\ncst\n".getBytes("UTF-8")));
			System.setOut(new PrintStream(printed, true));
			SpellChecker.main(args);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		assertEquals("cst: [cat, cut, cats, cute]" + System.lineSeparator(), printed.toString());
	}

	@Test
	public void comparatorOrdersByScoreThenLengthThenAlphabet() {
		charDifferentComparator comparator = new charDifferentComparator("cat");
		assertTrue(comparator.compare("cat", "cut") < 0);
		assertTrue(comparator.compare("cut", "cats") < 0);
		assertTrue(comparator.compare("cats", "cut") > 0);
		// bat and cut each differ from cat by one letter at the same length, so the alphabet
		// decides.
		assertTrue(comparator.compare("bat", "cut") < 0);
	}
}
