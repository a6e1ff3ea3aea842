// Stand-in for the Moloco SDK's internal class c (com.moloco.sdk.internal.publisher.nativead.parser): only the members the app calls.
package com.moloco.sdk.internal.publisher.nativead.parser;

public class c {
    /** The value this lazy step of the SDK yields: here the object it was given. */
    public static Object a(android.content.Context target) {
        return target;
    }
}
