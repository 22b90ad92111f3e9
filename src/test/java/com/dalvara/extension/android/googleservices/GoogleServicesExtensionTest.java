/*
 * Calls each function the context maps, as the AIR runtime would, against an AirAttackWar started
 * by Launch. It checks the expected effects on AirAttackWar's statics, on the Chartboost stub's
 * cache and on status events logged by the FREContext stub.
 */
package com.dalvara.extension.android.googleservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.chartboost.sdk.Chartboost;
import com.renrilin.losinglove.AirAttackWar;
import com.renrilin.losinglove.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoogleServicesExtensionTest {
	private final FREContext context = new GoogleServicesExtension().createContext("");

	private Object call(String name) {
		// Every function gets an empty argument array, and each call here is expected to return
		// null.
		return context.getFunctions().get(name).call(context, new FREObject[0]);
	}

	@Test
	public void runtimeCallsEachFunctionByName() {
		Launch.airAttackWar();
		assertNull(call("initContext"));
		assertSame(context, AirAttackWar.freContext);
		assertFalse(Chartboost.hasInterstitial("Default"));
		// Cleared so that startPolling can be seen storing the context again.
		AirAttackWar.freContext = null;
		assertNull(call("stopPolling"));
		assertFalse(AirAttackWar.autoShowEnabled);
		assertNull(call("startPolling"));
		assertTrue(AirAttackWar.autoShowEnabled && AirAttackWar.freContext == context);
		// Offline, so whatever the next calls use up stays uncached for the assertions after them.
		Launch.offline();
		assertNull(call("execute"));
		assertFalse(Chartboost.hasMoreApps("Default"));
		assertNull(call("noOp"));
		assertTrue(Chartboost.hasRewardedVideo("Default"));
		assertNull(call("dispose"));
		assertFalse(Chartboost.hasRewardedVideo("Default"));
	}

	@Test
	public void pauseAndResumeSendTheGameStatusToTheStoredContext() {
		ActivityController<AirAttackWar> controller = Launch.airAttackWar();
		controller.pause().resume();
		// Launch clears freContext, so before startPolling there is no context to send the pause
		// status to and nothing is logged.
		assertTrue(ShadowLog.getLogsForTag("FREContext").isEmpty());
		call("startPolling");
		controller.pause().resume();
		assertEquals("status event GameStatus Pause", ShadowLog.getLogsForTag("FREContext").get(0).msg);
		assertEquals("status event GameStatus Resume", ShadowLog.getLogsForTag("FREContext").get(1).msg);
	}

	@Test
	public void handlerShowsAnInterstitialOnceAnActivityExists() {
		AirAttackWar.instance = null;
		// Message 3 sent while no activity exists must not fail; the one sent after launch is
		// expected to use up the cached interstitial.
		AirAttackWar.messageHandler.sendEmptyMessage(3);
		Launch.idle(0);
		Launch.airAttackWar();
		AirAttackWar.messageHandler.sendEmptyMessage(3);
		Launch.idle(0);
		assertFalse(Chartboost.hasInterstitial("Default"));
	}
}
