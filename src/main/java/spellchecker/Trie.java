package spellchecker;

import java.util.ArrayList;

/**
 * Custom implementation of a Trie tree
 * Performs Search, Insert Word, and Find Prefix in O(m) time where m is the size of the word.
 *
 */

public class Trie {
	
	private TrieNode root;
	private int numWords;
	/**
	 * Reused by every getWordCompletionList call; the returned list is this object and is cleared
	 * on the next call.
	 */
	private ArrayList<String> completionList;
	
	public Trie(){
		completionList = new ArrayList<String>();
		this.root = new TrieNode();
		this.numWords = 0;
	}
	public int getNumWords() {
		return this.numWords;
	}
	/**
	 * Checks if the word specified is in the trie tree, this method assumes the word is cleaned of any punctuation 
	 * @param word String 
	 * @return true if the word is in the tree
	 */
	public boolean search(String word) {
		TrieNode currentNode = this.root;
		// Case-insensitive because insert stores paths in lower case. An empty word checks whether
		// the root is marked as a word.
		for(char label:word.toLowerCase().toCharArray()){
			if(currentNode.getChild(label) == null){
				return false;
			} else {
				currentNode = currentNode.getChild(label);
			}
		}
		if (currentNode.getIsWord()) {
			return true;
		} else {
				return false;
		}
	}
	/**
	 * Checks if the prefix specified is in the trie tree.
	 * @param prefix - String 
	 * @return true - if the prefix is in the tree, false otherwise
	 */
	public boolean isPrefix(String prefix) {
		TrieNode currentNode = this.root;
		for(char label:prefix.toLowerCase().toCharArray()){
			if(currentNode.getChild(label) == null){
				return false;
			} else {
				currentNode = currentNode.getChild(label);
			}
		}
		// A word with no longer continuation ends at a leaf, so isPrefix returns false for it
		// while search returns true.
		if (!currentNode.isLeaf()) {
			return true;
		} else {
				return false;
		}
	}
	/**
	 * For convenience reasons, all words in the trie tree are in lower case
	 * @param word
	 */
	public void insert(String word) {
		// Duplicates, ignoring case, return early so numWords counts distinct words.
		if(search(word.toLowerCase())){
			return;
		} else {
			TrieNode currentNode = this.root;
			for(char label:word.toLowerCase().toCharArray()){
				TrieNode child = currentNode.getChild(label);
				if(child != null){
					currentNode = child;
				} else {
					TrieNode newNode = new TrieNode(label);
					currentNode.children.add(newNode);
					currentNode = currentNode.getChild(label);
				}
			}
			currentNode.setIsWord(true);
			// Stored as given, so completions keep the casing of the first insertion.
			currentNode.setWord(word);
			this.numWords++;
		}
	}
	/**
	 * Method to get all completions based of of the prefix passed in as a parameter
	 * @param prefix String prefix to get completions for
	 * @return List of completions, null if none are found or if the prefix is not in the tree
	 */
	public ArrayList<String> getWordCompletionList(String prefix) {
		this.completionList.clear();
		TrieNode curr = this.root;
		for (char ch : prefix.toLowerCase().toCharArray())
		{
			if (curr.getChild(ch) == null) {
				return null;
			}
			curr = curr.getChild(ch);
		}
		// Traversal starts below the prefix node, so the prefix itself is never in the list.
		dfs(curr);
		if (this.completionList.isEmpty()) {
			return null;
		} else {
			return this.completionList; 
		}
	}
	/**
	 * Utility method to traverse the tree when getting completions
	 * @param root TrieNode containing a string
	 */
	private void dfs(TrieNode root) {
		if (root == null) {
			return;
		} 
		// Preorder in child insertion order, so completions are not sorted.
		for (TrieNode node: root.getChildren()) {
			if (node.getIsWord()) {
				this.completionList.add(node.getWord());
			}
			dfs(node);
		}
	}
}
