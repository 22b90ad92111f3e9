// Stand-in for the InMobi SDK's InMobi (an ad service, not rebuilt): there is no service to set up.
package com.inmobi.commons;

import android.app.Activity;

public final class InMobi {
	private InMobi() {
	}

	public static void initialize(Activity activity, String appId) {
	}
}
