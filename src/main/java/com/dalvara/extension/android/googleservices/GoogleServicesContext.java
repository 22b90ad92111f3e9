/*
 * Context handed to the AIR runtime. getFunctions builds a new map, with new function objects, on
 * every call, keyed by the names ActionScript uses; the tests look functions up the same way.
 */
package com.dalvara.extension.android.googleservices;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the names that ActionScript calls to the extension's functions.
 */
final class GoogleServicesContext extends FREContext {

	@Override
	public final Map<String, FREFunction> getFunctions() {
		final Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("initContext", new InitContextFunction());
		functions.put("execute", new ExecuteFunction());
		functions.put("dispose", new DisposeFunction());
		functions.put("startPolling", new StartPollingFunction());
		functions.put("stopPolling", new StopPollingFunction());
		functions.put("noOp", new NoOpFunction());
		return functions;
	}

	/**
	 * Nothing to release, as the context keeps no fields.
	 */
	@Override
	public final void dispose() {
	}
}
