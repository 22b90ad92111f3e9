/*
 * onCreate shows the wait dialog, registers the connection receiver and posts the first countdown
 * tick; the package-private fields are the state it shares with DebuggerWaitCountdown and its
 * listeners. Whichever ending comes first wins. The broadcast drops every pending tick and
 * finishes the activity. The timeout unregisters the receiver, so a later broadcast is never
 * heard.
 */
package com.adobe.air;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

/**
 * Started by the AIR runtime while the game waits for a remote debugger: a wait dialog counts down
 * from 60 seconds (DebuggerWaitCountdown), and a debugger connecting before then ends the wait.
 */
public final class RemoteDebuggerListenerDialog extends Activity {
    static final String DEBUGGER_CONNECTED = "com.adobe.air.DEBUGGER_CONNECTED";
    /**
     * Ticks run so far, from 0 up to 60; the message shows 60 minus this.
     */
    int count = 0;
    AlertDialog mWaitDialog = null;
    /**
     * Built on the main thread, so every tick and onReceive run on that thread and the shared
     * fields need no locking.
     */
    Handler mHandler = new Handler();
    BroadcastReceiver mReceiver = null;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String messageFormat = "Waiting for a remote debugger to connect: %d seconds left";
		// The wait dialog has no cancel listener: DebuggerWaitCountdown cancels it before showing
		// the timeout dialog.
		this.mWaitDialog = createDialog("Adobe AIR", String.format(messageFormat, 60), null, null, null);
		this.mWaitDialog.show();
		this.mReceiver = new BroadcastReceiver() {
			@Override
			public final void onReceive(Context context, Intent intent) {
				// A null token removes every pending tick, so no timeout dialog can follow a
				// connection.
				mHandler.removeCallbacksAndMessages(null);
				mWaitDialog.dismiss();
				unregisterReceiver(this);
				mReceiver = null;
				finish();
			}
		};
		registerReceiver(this.mReceiver, new IntentFilter(DEBUGGER_CONNECTED));
		this.mHandler.post(new DebuggerWaitCountdown(this, messageFormat, "No remote debugger connected. The game goes on without it."));
	}

	/**
	 * A null button label leaves the dialog with no visible button, and a null cancel listener
	 * means cancelling only closes it.
	 */
	final AlertDialog createDialog(String title, String message, String button, DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
		return new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton(button, listener).setOnCancelListener(cancelListener).create();
	}
}
