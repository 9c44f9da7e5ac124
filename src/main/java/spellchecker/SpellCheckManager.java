package spellchecker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;

/**
 * Class to hold most of the logic for the SpellChecker
 *
 */
public class SpellCheckManager {

	/**
	 * Rebuilt from scratch by readWordList, so loading a dictionary file replaces every word,
	 * including ones added with appendWord since the last load.
	 */
	private Trie trieTree;
	/**
	 * Maps each key to its neighbouring keys; readKeyboardFile replaces the whole map.
	 */
	private HashMap<Character, ArrayList<Character>> adjacentKeyMap;
	/**
	 * Replaced on each getSuggestions call and ordered by charDifferentComparator for that word.
	 */
	public Set<String> suggestionsForWord;
	
	//Paths to files used for keyboard file and dictionary file
	//Default keyboard is qwerty-us
	private String[] files = {"Resources/qwerty-us.kb","Resources/wordlist.wl"};
	
	/**
	 * Both loads only print failures, so a missing file leaves an empty map or trie instead of
	 * throwing.
	 */
	public SpellCheckManager() {
		readKeyboardFile(files[0]);
		readWordList(files[1]);
	}
	public void setKeyboardFile(String path) {
		files[0] = path;
		readKeyboardFile(files[0]);
	}
	public void setDictionaryFile(String path) {
		files[1] = path;
		readWordList(files[1]);
	}
	/**
	 * Getters to retrieve set files
	 * @return Path to files
	 */
	public String getKeyboardFile() {
		return files[0];
	}
	public String getDictionaryFile() {
		return files[1];
	}
	/**
	 * Adds a new word to the trie and appends it to the dictionary file
	 * @param word
	 */
	public void appendWord(String word) {
		//add word to trie
		trieTree.insert(word);
		//open output stream to dictionary file at the end
		BufferedWriter bw = null;
		// The trie is updated before writing, so if the write fails the word is known only until
		// the dictionary is reloaded.
		try {
			// Append mode; the separator is written first so the word starts its own line even
			// when the file has no trailing newline.
			bw = new BufferedWriter(new FileWriter(files[1], true));
			bw.newLine();
			bw.write(word);
			bw.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			if (bw != null) {
				try {
					bw.close();
				} catch (IOException ioe) { ioe.printStackTrace(); }
			}
		}
	}
	/**
	 * Swaps one character, e.g. ("cat", 1, 'u') gives "cut"; pos must be inside the word.
	 */
	private String replaceCharacterAt(String word, int pos, Character ch) {
		return word.substring(0,pos) + ch + word.substring(pos+1);
	}
	/**
	 * Generates a queue with a list of words which are misspelled
	 * @param text - String to run spell checker on
	 * @return Queue<String> list of misspelled/not words returned to the UI to be highlighted
	 */
	public Queue<StringTuple> getMispelledList(String text) {
		Queue<StringTuple> mispelledQueue = new LinkedList<StringTuple>();
		if (text.trim().length() > 0) {
			String original = "";
			// \W+ splits on anything but letters, digits and underscore, so "it's" yields "it" and
			// "s"; a leading delimiter yields an empty first token.
			for (String word : text.split("\\W+")) {
				original = word;
				// Digits and underscores survive the split and are stripped here; "a_b1" keeps
				// "a_b1" as original and is checked as "ab".
				word = word.replaceAll("[^a-zA-Z]", "");
				// Tokens with no letters left are skipped, so only non-empty cleaned words reach
				// the queue.
				if (word.trim().length() > 0 && !this.trieTree.search(word.toLowerCase())) {
					mispelledQueue.add(new StringTuple(original, word));
				}
			}
			return mispelledQueue;
		} else {
			return mispelledQueue;
		}
	}
	/**
	 * Uses the number of differing characters as a heuristic to help 
	 * find words which match the misspelled word best. If less than 10 words are found, the 
	 * function does not actually return 10 words, the actual size of the list is what the function
	 * returns.  
	 * @param word Word is misspelled version of the word
	 * @return List<String> returns list of the suggestions for a misspelled/not word
	 */
	public ArrayList<String> getSuggestions(String word) {
		ArrayList<String> suggestionList = new ArrayList<String>();
		// Only identical strings compare equal under this comparator, so every distinct suggestion
		// is kept. Scored against the lower-case word that the candidates are made from.
		suggestionsForWord = new TreeSet<String>(new charDifferentComparator(word.toLowerCase()));
		generateSuggestions(word.toLowerCase(), 0);
		int count = 0;
		// Takes the first ten in comparator order, fewest differing characters first.
		for (String suggestion : suggestionsForWord)
		{
			if (count >= 10)
			{
				break;
			}
			else
			{
				suggestionList.add(suggestion);
				++count;
			}
		}
		
		return suggestionList;
	}
	private void generateSuggestions(String word, int index)
	{
		// The word must be non-empty; a character with no entry in the keyboard map has no
		// neighbours. Recursion only advances while index is below the last position.
		ArrayList<Character> adjacentList = adjacentKeyMap.getOrDefault(word.charAt(index), new ArrayList<Character>());
		ArrayList<String> wordToConsider = new ArrayList<String>();
		
				// if p(x0..xi) then consider p(x0..xi) as well
		if (trieTree.isPrefix(word.substring(0,index))) {
			wordToConsider.add(word);
		}
				// try each adjacent letter
		for (Character letter : adjacentList)
		{
					// if p(x0...y) then consider word + y
			if (trieTree.isPrefix(replaceCharacterAt(word,index,letter).substring(0,index)))
			{
				wordToConsider.add(replaceCharacterAt(word,index,letter));
			}
		}
		
		// Completions leave out the candidate itself, so exact matches come from the search check.
		for (String candidate : wordToConsider) {
					// if word add word
			if (trieTree.search(candidate))
			{
				suggestionsForWord.add(candidate);
			}
			
					// if prefix add completions
			if (trieTree.isPrefix(candidate))
			{
				// isPrefix passing means the node has children and every branch ends in a word, so
				// this list is not null. It is the trie's shared list, copied here before the next
				// call clears it.
				suggestionsForWord.addAll(trieTree.getWordCompletionList(candidate));
			}

					// if p(x0..xi) then continue word
			if (index < candidate.length() - 1 && trieTree.isPrefix(candidate.substring(0,index)))
			{
				// Each level may swap in another adjacent key, so candidates combine substitutions
				// at several positions.
				generateSuggestions(candidate, index+1);
			}
		}
	}
	
	/**
	 * Reads in a file to generate the adjacent key mappings for the specified keyboard layout.
	 * @param filepath
	 */
	private void readKeyboardFile(String filepath) {
		// Replaced before opening, so a failed read leaves an empty map instead of the previous
		// layout.
		adjacentKeyMap = new HashMap<Character,ArrayList<Character>>();
		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(filepath);
			br = new BufferedReader(fr);
			String line;
			while ((line = br.readLine()) != null) {
				// Each space-separated token names a key at index 0 and its neighbours from index
				// 2 on; index 1 is skipped. A repeated key appends to its list, and a token shorter
				// than two characters, as from a blank line or a doubled space, is skipped.
				for(String word : line.split(" ")) {
					if (word.length() < 2) continue;
					if (adjacentKeyMap.get(word.charAt(0)) == null) {
						adjacentKeyMap.put(word.charAt(0), new ArrayList<Character>());
					}
					for (char ch: word.substring(2).toCharArray()) {
						adjacentKeyMap.get(word.charAt(0)).add(ch);
					}
				}
			}
		} catch(FileNotFoundException fnfe) {
			System.out.println("FileNotFoundException: " + fnfe.getMessage());
		} catch(IOException ioe) {
			System.out.println("UIExceotion: " + ioe.getMessage());
		} finally {
			try {
				if (br != null) br.close();
				if (fr  != null) fr.close();
			} catch (IOException ioe) {
				System.out.println("IOException closing file: " + ioe.getMessage());
			}
		}
		return;
	}
	private void readWordList(String filepath) {
		// Replaced before reading, so a failed read leaves no words.
		this.trieTree = new Trie();
		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(filepath);
			br = new BufferedReader(fr);
			String line;
			while ((line = br.readLine()) != null) {
				// Lines are trimmed; insert lowercases paths and ignores duplicates that differ
				// only in case.
				trieTree.insert(line.trim());
			}
		} catch(FileNotFoundException fnfe) {
			System.out.println("FileNotFoundException: " + fnfe.getMessage());
		} catch(IOException ioe) {
			System.out.println("UIExceotion: " + ioe.getMessage());
		} finally {
			try {
				if (br != null) br.close();
				if (fr  != null) fr.close();
			} catch (IOException ioe) {
				System.out.println("IOException closing file: " + ioe.getMessage());
			}
		}
		return;
	}
}
