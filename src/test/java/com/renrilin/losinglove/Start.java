/*
 * A narrated run rather than a check: it asserts nothing. It only prints the banner and dialog
 * state, with ShadowLog streamed to standard output so the stubs' log lines appear between the
 * prints.
 */
package com.renrilin.losinglove;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.adobe.air.RemoteDebuggerListenerDialog;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.dalvara.extension.android.googleservices.GoogleServicesExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: `mvn -q test -Dtest=Start`. Android's part (Robolectric) launches AirAttackWar from the
 * manifest and waits out the start-up interstitial's delay; the AIR runtime's part creates the
 * extension and calls its functions; then the remote debugger wait runs to its timeout. Each step
 * prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private static void banner(String when) {
		// Needs a launched AirAttackWar, since it reads the static banner.
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) AirAttackWar.banner.getLayoutParams();
		System.out.println(when + ": banner window " + params.width + "x" + params.height + " at top-left, alpha "
				+ params.alpha + ", " + (AirAttackWar.banner.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
	}

	private static void dialog(String when) {
		// The latest AlertDialog is the wait or timeout dialog of the debugger activity built
		// last.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(when + ": \"" + shadowOf(dialog).getTitle() + "\" says \"" + shadowOf(dialog).getMessage() + "\"");
	}

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		System.out.println("== Android launches AirAttackWar");
		ActivityController<AirAttackWar> controller = Launch.airAttackWar();
		banner("launched");
		// Five seconds covers the delay before the start-up interstitial is requested, plus its
		// posted load.
		Launch.idle(5000);
		System.out.println("after 5 s: InMobi interstitial " + AirAttackWar.interstitial.getState());

		System.out.println("== The AIR runtime creates the extension and calls its functions");
		FREContext context = new GoogleServicesExtension().createContext("");
		context.getFunctions().get("initContext").call(context, new FREObject[0]);
		banner("initContext");
		// Dismissing by hand plays the person's part, since the Chartboost stub leaves dismissal
		// to the caller.
		controller.get().chartboostDelegate.didDismissInterstitial("Default");
		banner("interstitial dismissed");
		// startPolling stores the context, so the pause and resume that follow log status events.
		context.getFunctions().get("startPolling").call(context, new FREObject[0]);
		controller.pause();
		Launch.idle(0);
		banner("paused");
		controller.resume();
		Launch.idle(0);
		banner("resumed");

		System.out.println("== The AIR runtime waits for a remote debugger");
		Robolectric.buildActivity(RemoteDebuggerListenerDialog.class).setup();
		Launch.idle(0);
		dialog("waiting");
		// Sixty seconds of ticks end in the timeout dialog, which is printed next.
		Launch.idle(60000);
		dialog("after 60 s");
	}
}
