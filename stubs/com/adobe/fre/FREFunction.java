// Stand-in for the Adobe AIR runtime's FREFunction (the runtime is a host program, not rebuilt): a
// function that ActionScript calls by the name its context maps it to.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
