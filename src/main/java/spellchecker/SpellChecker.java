package spellchecker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the SpellChecker: optional keyboard and dictionary files as arguments, then reads
 * standard input line by line. A line starting with "+" adds the rest to the dictionary; any
 * other line prints each misspelled word with its suggestions.
 *
 */
public class SpellChecker {
	public static void main(String[] args) throws IOException {
		SpellCheckManager manager = new SpellCheckManager();
		if (args.length > 0) manager.setKeyboardFile(args[0]);
		if (args.length > 1) manager.setDictionaryFile(args[1]);
		BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = br.readLine()) != null) {
			if (line.startsWith("+")) {
				manager.appendWord(line.substring(1).trim());
				continue;
			}
			for (StringTuple word : manager.getMispelledList(line)) {
				System.out.println(word.getOriginal() + ": " + manager.getSuggestions(word.getCleaned()));
			}
		}
	}
}
