package spellchecker;

/**
 * Helper Class to preserve the string's original form and the 
 * form of the string after it has been cleaned of symbols/punctuation
 * This is because we want to preserve and display the original string
 * in some cases, but sometimes the cleaned string is necessary for processing.
 *
 */
public class StringTuple {
	/**
	 * Token as it appeared in the text, e.g. "a_b1"; cleaned holds the letters-only form, "ab", used
	 * for lookup.
	 */
	private String original;
	private String cleaned;
	/**
	 * Takes in two strings to initialize the class, the first string is assumed to be the preserved form
	 * of the input, and the second to be the cleaned form of the input used in processing the input.
	 * @param original 
	 * @param cleaned
	 */
	public StringTuple(String original, String cleaned) {
		this.original = original;
		this.cleaned = cleaned;
	}
	/*
	 * Constructor used for an empty StringTuple
	 */
	public StringTuple() {
		this.original = "";
		this.cleaned = "";
	}
	public String getOriginal() {
		return this.original;
	}
	public String getCleaned() {
		return this.cleaned;
	}
}
