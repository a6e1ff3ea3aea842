// Stand-in for the Moloco SDK's internal class a (com.moloco.sdk.internal.ilrd): only the members the app calls.
package com.moloco.sdk.internal.ilrd;

public class a {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(String target) {
        return target;
    }
}
