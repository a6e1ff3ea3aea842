// Stand-in for the ironSource SDK's internal controller v: only the member the app calls.
package com.ironsource.sdk.controller;

public class v {
    /** The controller's callback for value: nothing to do here, so it answers Unit. */
    public static Object k(v controller, com.ironsource.vh value) {
        return kotlin.Unit.INSTANCE;
    }
}
