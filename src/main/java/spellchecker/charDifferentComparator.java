package spellchecker;

import java.util.Comparator;

/**
 * Comparator used to find the best string to match a misspelled string
 * based on number of different characters.
 *
 */
public class charDifferentComparator implements Comparator<String> {
	final String mispelled;
	/**
	 * Constructor to initialize the comparator class
	 * @param s - misspelled string
	 */
	public charDifferentComparator(String s) {
		this.mispelled = s;
	}
	/**
	 * method to compare two strings based on the specified edit distance 
	 * heuristic chosen for the class.
	 */
	@Override
    public int compare(String a, String b) {
		int numberOffA = numberCharsOff(mispelled, a);
		int numberOffB = numberCharsOff(mispelled, b);
		// negative: first is smaller
		// positive: second is smaller
        if (numberOffA == numberOffB)
        {
        	// On equal scores, equal lengths sort alphabetically, so only identical strings
        	// compare equal.
        	if (a.length() == b.length())
        		return a.compareTo(b);
        	if (a.length() < b.length())
        		return -1;
    		return 1;
        }
        else
        	return (numberOffA-numberOffB);
    }
	/*
	 * lower number means the suggestion is closer to the misspelled word
	 */
	private int numberCharsOff(String mispelled, String suggestion) {
        // Each extra trailing character costs one, then each mismatch in shared positions adds
        // one: "teh" vs "the" gives 0 + 2 = 2, vs "tehs" gives 1 + 0 = 1.
        int numberOff = suggestion.length() - mispelled.length();
        // Indexes the suggestion up to the misspelled length, so the suggestion must be at least
        // that long.
        for (int i  = 0; i < mispelled.length(); ++i)
        {
        	if (mispelled.charAt(i) != suggestion.charAt(i))
        	{
        		++numberOff;
        	}
        }
        return numberOff;
	}
}
