package com.adobe.air;

import android.content.DialogInterface;

final class bz implements DialogInterface.OnClickListener {
    final by a;

	bz(by countdown) {
		this.a = countdown;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The game goes on without the debugger
		this.a.c.finish();
	}
}
