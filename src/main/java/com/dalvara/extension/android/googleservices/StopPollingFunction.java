/*
 * Clears the auto-show flag that StartPollingFunction sets, then queues message 1 on the shared
 * messageHandler with zero delay; the stored context is left as is.
 */
package com.dalvara.extension.android.googleservices;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.renrilin.losinglove.AirAttackWar;

public final class StopPollingFunction implements FREFunction {


	@Override
	public final FREObject call(final FREContext context, final FREObject[] args) {
		AirAttackWar.autoShowEnabled=false;
		AirAttackWar.messageHandler.sendEmptyMessageDelayed(1, 0L);
		return null;
	}
}
