// Stand-in for the InMobi SDK's IMBanner (an ad service, not rebuilt): a placeholder view that shows
// a solid colour where the ad would be once it is loaded. It has no ad to fetch, so nothing changes
// on a refresh.
package com.inmobi.monetization;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class IMBanner extends View {
	public IMBanner(Activity activity, String appId, int adSize) {
		super(activity);
	}

	public void setRefreshInterval(int seconds) {
	}

	public void loadBanner() {
		setBackgroundColor(Color.rgb(255, 152, 0));
	}
}
