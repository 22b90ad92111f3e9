/*
 * Stores the caller's context, turns on AirAttackWar's auto-show flag and queues message 2 on the
 * shared messageHandler; StopPollingFunction clears that flag.
 */
package com.dalvara.extension.android.googleservices;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.renrilin.losinglove.AirAttackWar;

public final class StartPollingFunction implements FREFunction {
    
    
    @Override
    public final FREObject call(final FREContext context, final FREObject[] args) {
        AirAttackWar.freContext=context;
        AirAttackWar.autoShowEnabled=true;
        // A zero delay queues the message for the handler's looper instead of handling it within
        // this call.
        AirAttackWar.messageHandler.sendEmptyMessageDelayed(2, 0L);
        return null;
    }
}
