/*
 * Checks AirAttackWar's ad flow through the InMobi and Chartboost stubs. It covers the delayed
 * start-up InMobi interstitial and its Chartboost fallbacks, the order in which each show method
 * tries the cached types, showRandomAd's weights, and the banner hiding while a Chartboost ad is
 * up.
 */
package com.renrilin.losinglove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.inmobi.monetization.IMInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void startUpInterstitialIsShownOnceLoaded() {
		Launch.airAttackWar();
		// At 4000 ms no interstitial exists yet, so the start-up request comes later, by 5000 ms
		// at most.
		Launch.idle(4000);
		assertNull(AirAttackWar.interstitial);
		// Within one more second the request is made, the stub's posted load runs, and the loaded
		// ad is shown.
		Launch.idle(1000);
		assertEquals(IMInterstitial.State.ACTIVE, AirAttackWar.interstitial.getState());
		assertTrue(Chartboost.hasRewardedVideo("Default"));
	}

	@Test
	public void failedStartUpInterstitialFallsBackToChartboostTwice() {
		Launch.airAttackWar();
		// Going offline before the delay makes the InMobi request fail at once.
		Launch.offline();
		Launch.idle(5000);
		// The listener's fallback shows the rewarded video, the INIT check then More Apps
		assertEquals(IMInterstitial.State.INIT, AirAttackWar.interstitial.getState());
		assertFalse(Chartboost.hasRewardedVideo("Default") || Chartboost.hasMoreApps("Default"));
		assertTrue(Chartboost.hasInterstitial("Default"));
	}

	@Test
	public void rotationShowsTheFirstCachedTypeInItsOwnOrderAndCachesOnlyOnline() {
		Launch.airAttackWar();
		// Only the first cached type is expected to be shown, leaving More Apps and the
		// interstitial cached.
		AirAttackWar.showRewardedFirst();
		assertFalse(Chartboost.hasRewardedVideo("Default"));
		assertTrue(Chartboost.hasMoreApps("Default") && Chartboost.hasInterstitial("Default"));
		Launch.offline();
		// With the rewarded video used up and nothing cached again offline, the same call falls
		// through to More Apps.
		AirAttackWar.showRewardedFirst();
		assertFalse(Chartboost.hasMoreApps("Default"));
		AirAttackWar.showInterstitialFirst();
		assertFalse(Chartboost.hasInterstitial("Default"));
	}

	@Test
	public void randomAdPicksInMobiRewardedAndMoreAppsOneOneAndThreeInFive() {
		Launch.airAttackWar();
		final int[] shown = new int[3];
		Chartboost.setDelegate(new ChartboostDelegate() {
			public void didDisplayRewardedVideo(String location) {
				shown[1]++;
			}

			public void didDisplayMoreApps(String location) {
				shown[2]++;
			}
		});
		for (int i = 0; i < 1000; i++) {
			AirAttackWar.showRandomAd();
		}
		// Whatever neither callback counted is taken as an InMobi pick.
		shown[0] = 1000 - shown[1] - shown[2];
		// With 1000 draws the standard deviation is about 13 for a 1-in-5 share and 15 for 3 in 5,
		// so a margin of 80 fails almost only on wrong weights.
		assertTrue(Math.abs(shown[0] - 200) < 80 && Math.abs(shown[1] - 200) < 80 && Math.abs(shown[2] - 600) < 80);
		// The looper is never idled here, so the last InMobi load is still pending.
		assertEquals(IMInterstitial.State.LOADING, AirAttackWar.interstitial.getState());
	}

	@Test
	public void bannerHidesWhileAChartboostAdIsOnScreen() {
		AirAttackWar activity = Launch.airAttackWar().get();
		AirAttackWar.showInterstitialFirst();
		assertEquals(View.INVISIBLE, AirAttackWar.banner.getVisibility());
		activity.chartboostDelegate.didDismissInterstitial("Default");
		assertEquals(View.VISIBLE, AirAttackWar.banner.getVisibility());
		Launch.offline();
		AirAttackWar.showInterstitialFirst();
		// More Apps: regaining focus keeps the banner hidden until it is dismissed
		activity.onWindowFocusChanged(true);
		Launch.idle(0);
		assertEquals(View.INVISIBLE, AirAttackWar.banner.getVisibility());
		activity.chartboostDelegate.didDismissMoreApps("Default");
		activity.onWindowFocusChanged(true);
		Launch.idle(0);
		assertEquals(View.VISIBLE, AirAttackWar.banner.getVisibility());
	}
}
