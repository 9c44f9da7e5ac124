/*
 * Holds one trie node: a character label, child nodes kept in a list and searched linearly by
 * label, and a flag plus the stored word marking where an inserted word ends.
 */
package spellchecker;

import java.util.ArrayList;

/**
 * Standard implementation of a TrieNode
 *
 */
public class TrieNode {
	
	private char label;
	private boolean isWord;
	private String word;
	/**
	 * Package-private so Trie can append new children directly; getChild scans it in insertion
	 * order and returns the first match.
	 */
	ArrayList<TrieNode> children;
	
	/**
	 * Root node: label keeps the char default of zero.
	 */
	public TrieNode(){
		this.isWord = false;
		this.children = new ArrayList<TrieNode>();
		this.word = null;
	}
	public TrieNode(char key) {
		this.label = key;
		this.isWord = false;
		this.children = new ArrayList<TrieNode>();
	}
	public TrieNode getChild(char ch) {
		if(children != null)
			for (TrieNode child : children)
				if (child.label == ch)
					return child;
		return null;
	}
	public boolean isLeaf() {
		if (children.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
	public boolean getIsWord() {
		return this.isWord;
	}
	public void setIsWord(boolean val) {
		this.isWord = val;
	}
	public char getLabel() {
		return this.label;
	}
	public void setLabel(char c) {
		this.label = c;
	}
	public void setWord(String value) {
		this.word = value;
	}
	public String getWord() {
		return this.word;
	}
	public ArrayList<TrieNode> getChildren() {
		return this.children;
	}
	public int getNumChildren() {
		return this.children.size();
	}
}
