// Stand-in for the Vungle SDK's OMInjector: the Open Measurement script is not injected here.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public boolean initialized;

    /** Initialises Open Measurement. */
    public static void a(OMInjector injector) {
        injector.initialized = true;
    }
}
