/*
 * Callback contract for closing the activity, getting dice and attention with a string.
 */
package com.netease.chat.callback;

public interface AvCallControlCallback {
	void closeActivity();
	void getDice();
	void attention(String s);
}
