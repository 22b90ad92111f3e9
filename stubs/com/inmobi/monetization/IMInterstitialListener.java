// Stand-in for the InMobi SDK's IMInterstitialListener (an ad service, not rebuilt): the callbacks of
// an interstitial request.
package com.inmobi.monetization;

import java.util.Map;

public interface IMInterstitialListener {
	void onInterstitialLoaded(IMInterstitial ad);

	void onInterstitialFailed(IMInterstitial ad, IMErrorCode errorCode);

	void onShowInterstitialScreen(IMInterstitial ad);

	void onDismissInterstitialScreen(IMInterstitial ad);

	void onInterstitialInteraction(IMInterstitial ad, Map params);

	void onLeaveApplication(IMInterstitial ad);
}
