/*
 * Shared test helpers. airAttackWar starts AirAttackWar, offline turns off its network, and idle
 * moves the paused main looper's clock.
 */
package com.renrilin.losinglove;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Launches AirAttackWar as Android does, after clearing what an earlier test left in its statics. */
public final class Launch {
	private Launch() {
	}

	public static ActivityController<AirAttackWar> airAttackWar() {
		AirAttackWar.instance = null;
		AirAttackWar.banner = null;
		AirAttackWar.interstitial = null;
		AirAttackWar.freContext = null;
		AirAttackWar.moreAppsClosed = true;
		AirAttackWar.autoShowEnabled = true;
		return Robolectric.buildActivity(AirAttackWar.class).setup();
	}

	public static void offline() {
		// Needs a launched activity, as it reads AirAttackWar.instance; a null network makes the
		// IMInterstitial stub refuse requests.
		shadowOf(AirAttackWar.instance.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	public static void idle(long millis) {
		// Runs every task due within millis of the current looper time; with 0 it runs only tasks
		// that are already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
