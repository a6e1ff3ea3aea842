// Stand-in for the Moloco SDK's tracking event c (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2) and its detail a_3:
// types the app's dispatcher passes on, with no members of their own.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2;

public class c {
    public static class a_3 {
    }
}
