// Stand-in for the Chartboost SDK's CBLogging (an ad service, not rebuilt): the logging levels.
package com.chartboost.sdk.Libraries;

public final class CBLogging {
	public enum Level { ALL }
}
