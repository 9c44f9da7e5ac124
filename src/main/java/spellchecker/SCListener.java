/*
 * Callback with no arguments or result, run when an event fires.
 */
package spellchecker;

/**
 * Observer interface
 *
 */
public interface SCListener {
	public void eventFired();
}
