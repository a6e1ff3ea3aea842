// Stand-in for the Moloco SDK's internal class b (com.moloco.sdk.internal): only the members the app calls.
package com.moloco.sdk.internal;

public class b {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(b target) {
        return target;
    }
}
