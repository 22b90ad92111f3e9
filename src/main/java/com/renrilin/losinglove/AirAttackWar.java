/*
 * Runs the game activity, floats an InMobi banner in an overlay window of its own, and picks among
 * Chartboost interstitial, More Apps and rewarded video ads at the "Default" location. onCreate
 * stores the first activity in the static instance field, and every static helper reaches its
 * context and network check through it, so those helpers need onCreate to have run and onDestroy
 * not yet. Lifecycle and focus callbacks post what codes to messageHandler, where 4 and 5 hide and
 * show the banner. The Chartboost listener sets moreAppsClosed, which onWindowFocusChanged reads
 * to decide whether the banner returns.
 */
package com.renrilin.losinglove;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;
import com.dalvara.extension.android.googleservices.GoogleServicesExtension;

import java.util.Random;

/**
 * Game activity that floats an InMobi banner in its own window and rotates Chartboost ads. The
 * static fields let the listeners and the handler reach the current instance.
 */
public class AirAttackWar extends GoogleServicesExtension
{
	/**
	 * Created and added to windowManager in onCreate, then removed and nulled in onDestroy;
	 * showBanner and hideBanner do nothing while it is null.
	 */
	public static IMBanner banner = null;
	/**
	 * Only read in this class: when set, onPause and onResume send GameStatus events through it.
	 */
	public static FREContext freContext = null;
	/**
	 * Set only while null, so a second activity created before the first is destroyed does not
	 * replace it.
	 */
	public static AirAttackWar instance = null;
	/**
	 * Time of the last back press that showed the exit toast; starting at zero, the first press is
	 * always more than 2500 ms after it.
	 */
	private long lastBackPressTime = 0;
	public FrameLayout frameLayout = null;
	public static WindowManager windowManager = null;
	public static WindowManager.LayoutParams bannerLayoutParams = null;
	/**
	 * False while a More Apps page is on screen; regaining focus keeps the banner hidden until it
	 * is true again.
	 */
	public static boolean moreAppsClosed = true;
    public ChartboostDelegate chartboostDelegate = new ChartboostListener(this);
    public static String inMobiAppId = "YOUR_INMOBI_APP_ID";
    public static String bannerPlacementId = "YOUR_INMOBI_BANNER_PLACEMENT_ID";
	/**
	 * Its no-argument constructor binds it to the looper of the thread that first initialises this
	 * class.
	 */
	public static Handler messageHandler = new AdVisibilityHandler();
	public static boolean autoShowEnabled = true;
	/**
	 * Gates the what 1 and 2 messages; resume, stop and focus gain also require autoShowEnabled,
	 * while pause and focus loss do not.
	 */
	public static boolean adsEnabled = false;

	/**
	 * Asks Chartboost to cache all three ad types when a network is up, then shows the first one
	 * already cached, in the order rewarded video, More Apps, interstitial; with none cached,
	 * nothing is shown on this call.
	 */
	public static void showRewardedFirst()
	{
		if (isNetworkAvailable())
		{
            Chartboost.cacheInterstitial("Default");
            Chartboost.cacheMoreApps("Default");
            Chartboost.cacheRewardedVideo("Default");
		}

        if (Chartboost.hasRewardedVideo("Default"))
		{
            Chartboost.showRewardedVideo("Default");
		}
        else if (Chartboost.hasMoreApps("Default"))
		{
            Chartboost.showMoreApps("Default");
		}
        else if (Chartboost.hasInterstitial("Default"))
		{
            Chartboost.showInterstitial("Default");
		}
	}

	/**
	 * Same caching step as showRewardedFirst, but the order is interstitial, More Apps, then
	 * rewarded video.
	 */
	public static void showInterstitialFirst()
	{
		if (isNetworkAvailable())
		{
            Chartboost.cacheInterstitial("Default");
            Chartboost.cacheMoreApps("Default");
            Chartboost.cacheRewardedVideo("Default");
		}

        if (Chartboost.hasInterstitial("Default"))
		{
            Chartboost.showInterstitial("Default");
		}
        else if (Chartboost.hasMoreApps("Default"))
		{
            Chartboost.showMoreApps("Default");
		}
        else if (Chartboost.hasRewardedVideo("Default"))
		{
            Chartboost.showRewardedVideo("Default");
		}
	}

	/**
	 * nextInt(5) gives 0 to 4: 0 requests an InMobi interstitial, 1 takes the rewarded-first
	 * order, and 2, 3 and 4 take a More Apps first order, so that branch runs about three times in
	 * five.
	 */
	public static void showRandomAd()
	{
		int randomAd = new Random().nextInt(5);
		if (randomAd == 0) {
			loadInterstitial();
		}
        else if (randomAd == 1) {
			showRewardedFirst();
		}
        else {
			if (isNetworkAvailable())
			{
                Chartboost.cacheInterstitial("Default");
                Chartboost.cacheMoreApps("Default");
                Chartboost.cacheRewardedVideo("Default");
			}
            if (Chartboost.hasMoreApps("Default"))
    		{
                Chartboost.showMoreApps("Default");
    		}
            else if (Chartboost.hasInterstitial("Default"))
    		{
                Chartboost.showInterstitial("Default");
    		}
            else if (Chartboost.hasRewardedVideo("Default"))
    		{
                Chartboost.showRewardedVideo("Default");
    		}
		}
	}

	public static IMInterstitialListener interstitialListener = new InterstitialAdListener();

	public static IMInterstitial interstitial = null;

	/**
	 * Reuses one IMInterstitial across calls, built on instance, so onCreate must have set
	 * instance; each call sets the listener and requests a load, and InterstitialAdListener shows
	 * the ad once it loads or falls back to showRewardedFirst on failure.
	 */
	public static void loadInterstitial() {
		// If the fullscreen is null, create and initialize it.
				if (interstitial == null) {
					interstitial = new IMInterstitial(instance, inMobiAppId);
				}
				interstitial.setIMInterstitialListener(interstitialListener);
				// Now we are ready to load the Interstitial Ad, invoke the
				// loadInterstitial method
				interstitial.loadInterstitial();
		// Right after the load request, a state still at INIT also sends the user to the
		// Chartboost rewarded-first order.
		if (interstitial != null) {
			// If the Interstitial Ad is in INIT state and not in LOADING state
			if (interstitial.getState() == IMInterstitial.State.INIT) {
				showRewardedFirst();
			}
		}
	}

	/**
	 * Reads instance rather than taking a context, so it throws NullPointerException when no
	 * activity is stored; true while connected or connecting.
	 */
	private static boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// Landscape needs nothing; portrait requests landscape again, so the game stays landscape
		// after a rotation.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
		}
		else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		super.onConfigurationChanged(newConfig);
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only one activity is stored at a time, and every static helper works through it.
		if (instance == null)
		{
			instance = this;
		}
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID",
        "YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.setDelegate(chartboostDelegate);
		Chartboost.onCreate(this);
		// InMobi is set up with instance, which is this activity only if it was the first one
		// stored.
		InMobi.initialize(instance, inMobiAppId);
		banner = new IMBanner(instance, bannerPlacementId, 15);
		float density = this.getResources().getDisplayMetrics().density;
		windowManager = (WindowManager) instance.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

		// The banner floats over the game in its own window
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		// TYPE_PHONE puts the banner in its own window above the app rather than in the activity's
		// layout, so it is added and removed through windowManager.
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		layoutParams.format = PixelFormat.RGBA_8888;
		// Sizes scale with screen density, e.g. at density 2.0 the window is 640 by 100 pixels.
		layoutParams.width = (int) (320 * density);
		layoutParams.height = (int) (50 * density);
		// Touches outside the banner pass to the windows behind it, and it never takes key focus,
		// so the game keeps its input.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		// The whole banner window is drawn at 60% opacity.
		layoutParams.alpha = 0.6f;
		// Anchored at the top-left corner of the screen.
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		windowManager.addView(banner, layoutParams);

		banner.setRefreshInterval(45);
		banner.loadBanner();
		banner.setVisibility(View.VISIBLE);

		// The first InMobi interstitial is requested 5000 ms after creation, through
		// InterstitialLoader on this thread's looper.
		new Handler().postDelayed(new InterstitialLoader(this), 5000);
	}

	@Override
	public void onDestroy() {
		if (null != banner) {
			// The overlay window must be removed before the activity goes; nulling banner then
			// makes later show and hide calls do nothing.
			windowManager.removeView(banner);
			banner = null;
		}
		// A destroyed activity is let go, with the interstitial built on it, so that a recreated
		// one takes its place.
		if (instance == this) {
			instance = null;
			interstitial = null;
		}

		Chartboost.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Menu and back are consumed here; any other key goes to the superclass.
		boolean handled = true;

		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			showRewardedFirst();
		}
		else if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			long timeSinceLastPress = System.currentTimeMillis() - lastBackPressTime;

			// A press more than 2500 ms after the last toast only warns and restarts the window; a
			// press within it ends the app. E.g. a toast at time t, then a press at t + 1800: 1800
			// is not above 2500, so the app exits.
			if (timeSinceLastPress > 2500)
			{
				Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			}
			else
			{
				// Finishes the stored instance, which need not be this activity, then kills the
				// whole process.
				instance.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
		else
		{
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	/**
	 * Changes visibility only; the overlay window stays attached either way.
	 */
	public static void showBanner() {
			if(banner != null )
			{
				banner.setVisibility(View.VISIBLE);
			}
	}

	public static void hideBanner() {
		if(banner != null){
			banner.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Down, move and up are reported handled and never reach the superclass; other actions,
		// such as cancel, still do.
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				return true;
		}

		return super.onTouchEvent(event);
	}

	@Override
    public void onPause() {
        super.onPause();
        Chartboost.onPause(this);
		// A zero delay still goes through the handler queue, so the banner is hidden on the
		// handler's next turn, not inside this call.
		messageHandler.sendEmptyMessageDelayed(4, 0);
		if (freContext != null) {
			// Lets the code behind freContext react to the pause; onResume sends the matching
			// Resume event.
			freContext.dispatchStatusEventAsync("GameStatus", "Pause");
		}
		if (adsEnabled) {
			messageHandler.sendEmptyMessageDelayed(1, 0);
		}
    }

	@Override
    public void onResume() {
        super.onResume();
        Chartboost.onResume(this);
		messageHandler.sendEmptyMessageDelayed(5, 0);
		if (freContext != null) {
			freContext.dispatchStatusEventAsync("GameStatus", "Resume");
		}
		if (adsEnabled && autoShowEnabled) {
			messageHandler.sendEmptyMessageDelayed(2, 0);
		}
    }

	@Override
    public void onStart() {
        super.onStart();
        Chartboost.onStart(this);
        // Caching on every start gives the show helpers a chance to find ads ready.
        Chartboost.cacheInterstitial("Default");
		Chartboost.cacheMoreApps("Default");
        Chartboost.cacheRewardedVideo("Default");
    }

	@Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
		if (adsEnabled && autoShowEnabled) {
			messageHandler.sendEmptyMessageDelayed(2, 0);
		}
    }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// On regaining focus the banner comes back unless a More Apps page is still open, as
			// the listener records.
			if (!moreAppsClosed) {
				messageHandler.sendEmptyMessageDelayed(4, 0);
			}
			else {
				messageHandler.sendEmptyMessageDelayed(5, 0);
			}
			if (adsEnabled && autoShowEnabled) {
				messageHandler.sendEmptyMessageDelayed(2, 0);
			}
		} else {
			// Losing focus always hides the banner, e.g. while an ad or a dialog covers the game.
			messageHandler.sendEmptyMessageDelayed(4, 0);
			if (adsEnabled) {
				messageHandler.sendEmptyMessageDelayed(1, 0);
			}
		}
	}
}
