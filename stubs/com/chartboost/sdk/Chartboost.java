// Stand-in for the Chartboost SDK's static API (an ad service, not rebuilt). Caching a type at a
// location makes it available there; showing an available ad uses it up and tells the delegate that
// it displayed; showing one that is not cached does nothing. Dismissal is the person's part: whoever
// plays it calls the delegate's didDismiss... as the SDK would.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> moreApps = new HashSet<String>();
	private static final Set<String> rewardedVideos = new HashSet<String>();
	private static ChartboostDelegate delegate = null;

	private Chartboost() {
	}

	/** A new session starts with nothing cached. */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		interstitials.clear();
		moreApps.clear();
		rewardedVideos.clear();
	}

	/**
	 * The level is ignored in this stub; the SDK uses it to filter its own logging.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	/**
	 * These lifecycle hooks do nothing in this stub, unlike the SDK, which tracks the host
	 * activity through them.
	 */
	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void cacheInterstitial(String location) {
		interstitials.add(location);
	}

	public static void cacheMoreApps(String location) {
		moreApps.add(location);
	}

	public static void cacheRewardedVideo(String location) {
		rewardedVideos.add(location);
	}

	public static boolean hasInterstitial(String location) {
		return interstitials.contains(location);
	}

	public static boolean hasMoreApps(String location) {
		return moreApps.contains(location);
	}

	public static boolean hasRewardedVideo(String location) {
		return rewardedVideos.contains(location);
	}

	public static void showInterstitial(String location) {
		if (interstitials.remove(location)) {
			Log.i("Chartboost", "interstitial shown at " + location);
			delegate.didDisplayInterstitial(location);
		}
	}

	public static void showMoreApps(String location) {
		if (moreApps.remove(location)) {
			Log.i("Chartboost", "More Apps shown at " + location);
			delegate.didDisplayMoreApps(location);
		}
	}

	public static void showRewardedVideo(String location) {
		if (rewardedVideos.remove(location)) {
			Log.i("Chartboost", "rewarded video shown at " + location);
			delegate.didDisplayRewardedVideo(location);
		}
	}
}
