// Stand-in for the Moloco SDK's internal ad renderer (renamed I): counts the clicks it handled.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class I {
    public int clickCount;
}
