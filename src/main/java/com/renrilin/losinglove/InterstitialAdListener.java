package com.renrilin.losinglove;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

/**
 * Shows the shared InMobi interstitial as soon as it loads. When the request fails, it falls back
 * to Chartboost with rewarded video first.
 */
final class InterstitialAdListener implements IMInterstitialListener {

	InterstitialAdListener() {
	}

	public final void onInterstitialLoaded(IMInterstitial ad) {
		// Called when Interstitial is loaded

		if (AirAttackWar.interstitial != null) {
			// Show the ad
			AirAttackWar.interstitial.show();
		}

	}

	/**
	 * Every failure goes to Chartboost; InMobi is not retried here.
	 */
	public final void onInterstitialFailed(IMInterstitial ad, IMErrorCode errorCode) {
		// Called when Ad request failed
		AirAttackWar.showRewardedFirst();
	}

	public final void onShowInterstitialScreen(IMInterstitial ad) {
		// Called when Interstitial succesfully transitions in to visible state

	}

	public final void onDismissInterstitialScreen(IMInterstitial ad) {
		// Called when the Interstitial is dismissed

	}

	public final void onInterstitialInteraction(IMInterstitial ad, Map params) {

	}

	public final void onLeaveApplication(IMInterstitial ad) {
		// Called when the user leaves the application through the ad
	}
}
