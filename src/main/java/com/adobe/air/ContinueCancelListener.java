/*
 * Turns cancelling the timeout dialog, by the back key or by cancel(), into the same
 * positive-button click that ContinueClickListener handles, so the waiting activity finishes
 * either way.
 */
package com.adobe.air;

import android.content.DialogInterface;

final class ContinueCancelListener implements DialogInterface.OnCancelListener {
    final DebuggerWaitCountdown countdown;
    final ContinueClickListener listener;

	ContinueCancelListener(DebuggerWaitCountdown countdown, ContinueClickListener listener) {
		this.countdown = countdown;
		this.listener = listener;
	}

	public final void onCancel(DialogInterface dialog) {
		// Cancelling the timeout dialog does what its button does
		this.listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
