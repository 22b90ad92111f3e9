// Stand-in for the Chartboost SDK's ChartboostDelegate (an ad service, not rebuilt): the callbacks
// that the SDK makes, each doing nothing until a subclass overrides it.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate {
	public void didDismissInterstitial(String location) {
	}

	public void didDismissMoreApps(String location) {
	}

	public void didDisplayInterstitial(String location) {
	}

	public void didDisplayMoreApps(String location) {
	}

	public void willDisplayVideo(String location) {
	}

	public boolean shouldDisplayRewardedVideo(String location) {
		return true;
	}

	public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
	}

	public void didDisplayRewardedVideo(String location) {
	}

	public void didCloseRewardedVideo(String location) {
	}

	public void didClickRewardedVideo(String location) {
	}

	public void didCompleteRewardedVideo(String location, int reward) {
	}

	public void didDismissRewardedVideo(String location) {
	}

	public void didCacheRewardedVideo(String location) {
	}
}
