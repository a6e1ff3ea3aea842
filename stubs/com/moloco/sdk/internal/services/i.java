// Stand-in for the Moloco SDK's internal class i (com.moloco.sdk.internal.services): only the members the app calls.
package com.moloco.sdk.internal.services;

public class i {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(i target) {
        return target;
    }
}
