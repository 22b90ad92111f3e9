/*
 * Answers an AIR extension call with null and does nothing else, so ActionScript can call it
 * without effect.
 */
package com.dalvara.extension.android.googleservices;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public final class NoOpFunction implements FREFunction {
    
    
    @Override
    public final FREObject call(final FREContext context, final FREObject[] args) {
        return null;
    }
}
