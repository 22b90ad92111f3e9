/*
 * Checks AirAttackWar as an activity: the landscape lock, the floating banner window and its
 * visibility over the lifecycle, Chartboost caching at launch, the back and menu keys, and touch
 * handling.
 */
package com.renrilin.losinglove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.chartboost.sdk.Chartboost;
import com.inmobi.monetization.IMBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AirAttackWarTest {

	@Test
	public void launchFloatsTheBannerAndCachesChartboost() {
		AirAttackWar activity = Launch.airAttackWar().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		IMBanner banner = AirAttackWar.banner;
		// The banner is 320 by 50 scaled by density and cast down to int; at density 1.5 that
		// gives 480x75.
		float density = activity.getResources().getDisplayMetrics().density;
		LayoutParams params = (LayoutParams) banner.getLayoutParams();
		assertEquals(LayoutParams.TYPE_PHONE, params.type);
		assertEquals((int) (320 * density) + "x" + (int) (50 * density) + " 0.6", params.width + "x" + params.height + " " + params.alpha);
		assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);
		// Only these two flags are masked in, so other flags do not fail the test. Together they
		// let touches outside the banner reach the game and keep key focus off the banner.
		int passThrough = LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
		assertEquals(passThrough, params.flags & passThrough);
		// The coloured background comes from the IMBanner stub's loadBanner, which shows that the
		// banner was loaded.
		assertTrue(banner.isAttachedToWindow() && banner.getBackground() instanceof ColorDrawable);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(Chartboost.hasInterstitial("Default") && Chartboost.hasMoreApps("Default") && Chartboost.hasRewardedVideo("Default"));
	}

	@Test
	public void bannerFollowsPauseResumeFocusAndDestroy() {
		ActivityController<AirAttackWar> controller = Launch.airAttackWar();
		IMBanner banner = AirAttackWar.banner;
		controller.pause();
		// Each change is checked after idling with no delay, because the test expects it to be
		// applied through a posted task.
		Launch.idle(0);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		controller.resume();
		Launch.idle(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		controller.get().onWindowFocusChanged(false);
		Launch.idle(0);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		controller.get().onWindowFocusChanged(true);
		Launch.idle(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Destroying is expected to remove the banner window and clear the static.
		controller.pause().stop().destroy();
		Launch.idle(0);
		assertNull(AirAttackWar.banner);
		assertFalse(banner.isAttachedToWindow());
	}

	@Test
	public void backTwiceWithinTheLimitExitsAndMenuShowsRewardedFirst() throws InterruptedException {
		AirAttackWar activity = Launch.airAttackWar().get();
		// The menu key is expected to be consumed and to use up the cached rewarded video.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, null));
		assertFalse(Chartboost.hasRewardedVideo("Default"));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// A real 2.6 s sleep, longer than the exit limit, so the next press counts as a first
		// press again and shows a second toast.
		Thread.sleep(2600);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// This press comes right after the second toast, within the limit, so the activity
		// finishes.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(activity.isFinishing());
		// Keys other than back and menu are not consumed.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void portraitAsksForLandscapeAgainAndTouchesAreConsumed() {
		ActivityController<AirAttackWar> controller = Launch.airAttackWar();
		AirAttackWar activity = controller.get();
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		RuntimeEnvironment.setQualifiers("port");
		// Switching the qualifiers to portrait and delivering the change should make the activity
		// ask for landscape again.
		controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0)));
		}
		// ACTION_CANCEL is the one action that is not consumed.
		assertFalse(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0)));
	}
}
