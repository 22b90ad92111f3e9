/*
 * Drives the debugger wait on Robolectric's paused main looper, advancing time with Launch.idle to
 * run the countdown ticks. It checks three endings: the timeout dialog's button, cancelling that
 * dialog, and a connection broadcast.
 */
package com.adobe.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.renrilin.losinglove.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteDebuggerListenerDialogTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a freshly set-up activity whose
	 * wait dialog, receiver and first tick already exist.
	 */
	private final RemoteDebuggerListenerDialog activity = Robolectric.buildActivity(RemoteDebuggerListenerDialog.class).setup().get();

	private String message() {
		return shadowOf(activity.mWaitDialog).getMessage().toString();
	}

	@Test
	public void countdownEndsInTheTimeoutDialogWhoseButtonLetsTheGameGoOn() {
		Launch.idle(0);
		assertTrue(message().contains("60"));
		Launch.idle(58000);
		// Trace: the first tick shows 60 with count 0, and ticks follow every 1000 ms. The tick at
		// 58000 ms has count 58 and shows 2, leaving count at 59.
		assertTrue(message().contains(" 2 "));
		AlertDialog waitDialog = activity.mWaitDialog;
		// The tick at 59000 ms shows 1; the one at 60000 ms finds count 60 and swaps in the
		// timeout dialog.
		Launch.idle(2000);
		assertFalse(waitDialog.isShowing() || activity.isFinishing());
		assertTrue(activity.mWaitDialog.isShowing() && message().startsWith("No remote debugger"));
		assertNull(activity.mReceiver);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
		assertEquals("Continue", activity.mWaitDialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		activity.mWaitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Launch.idle(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancellingTheTimeoutDialogLetsTheGameGoOn() {
		Launch.idle(60000);
		activity.mWaitDialog.cancel();
		Launch.idle(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void debuggerConnectingEndsTheWait() {
		Launch.idle(5000);
		AlertDialog waitDialog = activity.mWaitDialog;
		activity.sendBroadcast(new Intent(RemoteDebuggerListenerDialog.DEBUGGER_CONNECTED));
		Launch.idle(60000);
		assertTrue(activity.isFinishing() && !waitDialog.isShowing());
		assertNull(activity.mReceiver);
		// The same object means no timeout dialog replaced the wait dialog during the following 60
		// s.
		assertEquals(waitDialog, activity.mWaitDialog);
	}
}
