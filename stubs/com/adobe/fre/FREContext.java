// Stand-in for the Adobe AIR runtime's FREContext (the runtime is a host program, not rebuilt): an
// extension's context, whose functions the runtime looks up by name. A status event goes to the
// log, where the runtime's part can see it.
package com.adobe.fre;

import android.util.Log;

import java.util.Map;

public abstract class FREContext {
	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public void dispatchStatusEventAsync(String code, String level) {
		// AIR sends ActionScript a StatusEvent; this stub only logs it.
		Log.i("FREContext", "status event " + code + " " + level);
	}
}
