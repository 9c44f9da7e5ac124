/*
 * Checks the Trie rules the spell checker relies on: case is ignored when inserting, counting and
 * searching; isPrefix is false for a word with no longer word below it; completions leave out the
 * prefix itself and are null for an unknown prefix.
 */
package spellchecker;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * Tests the rules of the Trie that the spell checker rests on.
 *
 */
public class TrieTest {
	@Test
	public void searchIgnoresCaseAndCountsCaseDuplicatesOnce() {
		Trie trie = new Trie();
		trie.insert("Cat");
		trie.insert("cAT");
		assertTrue(trie.search("CAT"));
		assertEquals(1, trie.getNumWords());
	}

	@Test
	public void isPrefixIsFalseAtALeaf() {
		Trie trie = new Trie();
		trie.insert("cat");
		trie.insert("cats");
		assertTrue(trie.isPrefix("cat"));
		// cats is a stored word, but nothing extends it, so it is not a prefix.
		assertFalse(trie.isPrefix("cats"));
	}

	@Test
	public void completionsLeaveOutThePrefix() {
		Trie trie = new Trie();
		trie.insert("cat");
		trie.insert("cats");
		assertEquals(Arrays.asList("cats"), trie.getWordCompletionList("cat"));
		assertNull(trie.getWordCompletionList("dog"));
	}
}
