// Stand-in for the Moloco SDK's internal class e (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer): only the members the app calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class e {
}
