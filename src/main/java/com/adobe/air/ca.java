package com.adobe.air;

import android.content.DialogInterface;

final class ca implements DialogInterface.OnCancelListener {
    final by a;
    final bz b;

	ca(by countdown, bz listener) {
		this.a = countdown;
		this.b = listener;
	}

	public final void onCancel(DialogInterface dialog) {
		// Cancelling the timeout dialog does what its button does
		this.b.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
