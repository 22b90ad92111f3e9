// Stand-in for the Adobe AIR runtime's FREExtension (the runtime is a host program, not rebuilt):
// what the runtime creates for a native extension and asks for its context.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
