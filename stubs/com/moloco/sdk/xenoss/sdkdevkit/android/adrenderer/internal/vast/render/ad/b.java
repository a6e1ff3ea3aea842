// Stand-in for the Moloco SDK's VAST click intent (renamed b).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class b {
}
