// Stand-in for the Chartboost SDK's CBError (an ad service, not rebuilt): the stand-in never fails
// an impression, so it names no error.
package com.chartboost.sdk.Model;

public final class CBError {
	public enum CBImpressionError { }
}
