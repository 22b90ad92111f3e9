// Stand-in for the Adobe AIR runtime's FREObject (the runtime is a host program, not rebuilt): the
// ActionScript values that the runtime hands to an extension's functions. No function here reads one.
package com.adobe.fre;

public class FREObject {
}
