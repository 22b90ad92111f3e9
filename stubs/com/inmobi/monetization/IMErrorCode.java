// Stand-in for the InMobi SDK's IMErrorCode (an ad service, not rebuilt): why a request failed.
package com.inmobi.monetization;

public enum IMErrorCode {
	NETWORK_ERROR
}
