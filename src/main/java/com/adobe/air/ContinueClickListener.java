/*
 * Finishes the RemoteDebuggerListenerDialog activity that its countdown holds whenever the timeout
 * dialog is clicked; the dialog and button index are ignored.
 */
package com.adobe.air;

import android.content.DialogInterface;

final class ContinueClickListener implements DialogInterface.OnClickListener {
    final DebuggerWaitCountdown countdown;

	ContinueClickListener(DebuggerWaitCountdown countdown) {
		this.countdown = countdown;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The game goes on without the debugger
		this.countdown.dialog.finish();
	}
}
