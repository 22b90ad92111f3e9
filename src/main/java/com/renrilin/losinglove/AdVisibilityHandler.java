package com.renrilin.losinglove;

import android.os.Handler;
import android.os.Message;

final class AdVisibilityHandler extends Handler {

	@Override
	public final void handleMessage(final Message msg) {
		// 4 hides the banner, 5 shows it, 3 shows an interstitial; 1 and 2 are ignored
		if (msg.what == 4) {
			AirAttackWar.hideBanner();
		} else if (msg.what == 5) {
			AirAttackWar.showBanner();
		} else if (msg.what == 1 || msg.what == 2) {
			
		} else if (msg.what == 3) {
			// Code 3 waits for an activity, because showInterstitialFirst reads instance for its
			// network check.
			if (AirAttackWar.instance != null) {
				AirAttackWar.showInterstitialFirst();
			}
		}
	}
}
