/*
 * Callback contract for accepting or refusing an invite and cancelling a call.
 */
package com.netease.chat.callback;

public interface AvPreCallback {
	void acceptInvite();
	void refuseInvite();
	void cancelCall();
}
