package com.adobe.air;

final class by implements Runnable {
    final RemoteDebuggerListenerDialog c;
    final String a;
	final String b;

	by(RemoteDebuggerListenerDialog dialog, String messageFormat, String message) {
		this.c = dialog;
		this.a = messageFormat;
		this.b = message;
	}

	public final void run() {
		// Counts down for 60 seconds, then replaces the wait dialog
		if(this.c.count < 60) {
            // Each tick shows the seconds left before bumping count, so count 0 shows 60 and count
            // 59 shows 1. Each tick then reposts itself one second later.
            final String msg = String.format(this.a, Integer.valueOf(60 - this.c.count));
            this.c.count++;
            this.c.mWaitDialog.setMessage(msg);
            this.c.mHandler.postDelayed(this, 1000L);
        }else{
			this.c.mHandler.removeCallbacks(this);
			this.c.mWaitDialog.cancel();
            if(this.c.mReceiver != null) {
                // Clearing the field keeps a later pass from unregistering the same receiver
                // twice.
                this.c.unregisterReceiver(this.c.mReceiver);
                this.c.mReceiver = null;
            }

            final bz listener = new bz(this);
            this.c.mWaitDialog = this.c.createDialog("Adobe AIR", this.b, this.c.getString(com.searchrubing.airattackwar.R.id.production), listener, new ca(this, listener));
            this.c.mWaitDialog.show();
		}
	}
}
