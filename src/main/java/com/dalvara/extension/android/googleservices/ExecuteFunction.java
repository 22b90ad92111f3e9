/*
 * Answers an AIR extension call by calling AirAttackWar.showInterstitialFirst; unlike
 * InitContextFunction, it leaves the stored freContext unchanged.
 */
package com.dalvara.extension.android.googleservices;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.renrilin.losinglove.AirAttackWar;

public final class ExecuteFunction implements FREFunction {


	@Override
	public final FREObject call(final FREContext context, final FREObject[] args) {
        AirAttackWar.showInterstitialFirst();
		return null;
	}
}
