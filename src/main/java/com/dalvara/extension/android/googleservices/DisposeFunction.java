/*
 * Answers an AIR extension call by calling AirAttackWar.showRandomAd, ignoring the context and
 * arguments and returning null.
 */
package com.dalvara.extension.android.googleservices;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.renrilin.losinglove.AirAttackWar;

public final class DisposeFunction implements FREFunction {

	
	@Override
	public final FREObject call(final FREContext context, final FREObject[] args) {
		
		AirAttackWar.showRandomAd();
		return null;
	}
}
