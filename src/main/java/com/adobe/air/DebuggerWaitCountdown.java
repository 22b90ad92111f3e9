/*
 * One tick of the debugger wait, run on the activity's mHandler, reading and writing the
 * activity's count, mWaitDialog and mReceiver fields directly. A run with count below 60 updates
 * the wait dialog and reposts this same instance. The run that finds count at 60 ends the wait
 * instead.
 */
package com.adobe.air;

final class DebuggerWaitCountdown implements Runnable {
    final RemoteDebuggerListenerDialog dialog;
    final String messageFormat;
	final String message;

	/**
	 * messageFormat must take one integer, the seconds left; message is the timeout dialog's text.
	 */
	DebuggerWaitCountdown(RemoteDebuggerListenerDialog dialog, String messageFormat, String message) {
		this.dialog = dialog;
		this.messageFormat = messageFormat;
		this.message = message;
	}

	public final void run() {
		// Counts down for 60 seconds, then replaces the wait dialog
		if(this.dialog.count < 60) {
            // Each tick shows the seconds left before bumping count, so count 0 shows 60 and count
            // 59 shows 1. Each tick then reposts itself one second later.
            final String msg = String.format(this.messageFormat, 60 - this.dialog.count);
            this.dialog.count++;
            this.dialog.mWaitDialog.setMessage(msg);
            this.dialog.mHandler.postDelayed(this, 1000L);
        }else{
			this.dialog.mHandler.removeCallbacks(this);
			this.dialog.mWaitDialog.cancel();
            if(this.dialog.mReceiver != null) {
                // Clearing the field keeps a later pass from unregistering the same receiver
                // twice.
                this.dialog.unregisterReceiver(this.dialog.mReceiver);
                this.dialog.mReceiver = null;
            }

            final ContinueClickListener listener = new ContinueClickListener(this);
            // The button label comes from a string resource, which the tests read as Continue;
            // from here on mWaitDialog refers to the timeout dialog.
            this.dialog.mWaitDialog = this.dialog.createDialog("Adobe AIR", this.message, this.dialog.getString(com.searchrubing.airattackwar.R.string.production), listener, new ContinueCancelListener(this, listener));
            this.dialog.mWaitDialog.show();
		}
	}
}
