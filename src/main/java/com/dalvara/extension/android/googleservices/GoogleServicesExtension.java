/*
 * Extension entry point for the AIR runtime: initialize and dispose do nothing, and createContext
 * ignores its type and returns a new GoogleServicesContext on every call.
 */
package com.dalvara.extension.android.googleservices;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The AIR extension, and the activity that the game's activity builds on. The AIR runtime creates
 * it and asks it for the context whose functions the game's ActionScript calls.
 */
public class GoogleServicesExtension extends Activity implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(final String contextType) {
		return new GoogleServicesContext();
	}

	@Override
	public void dispose() {
	}
}
