package com.dalvara.extension.android.googleservices;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.renrilin.losinglove.AirAttackWar;

/**
 * Stores the current context from AIR, then shows the first interstitial.
 */
public final class InitContextFunction implements FREFunction {
    
    @Override
    public final FREObject call(final FREContext context, final FREObject[] args) {

        // Stored first, so the shared field already holds this context by the time the
        // interstitial is requested.
        AirAttackWar.freContext=context;
        AirAttackWar.showInterstitialFirst();
        return null;
    }
}
