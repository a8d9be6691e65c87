/*
 * Declares one callback, sendToUnity, which takes a single message string.
 */
package com.rennolia.tjtz;

public interface ExActivityListener {
	public void sendToUnity(String msg);
}
