// Stand-in for the Moloco SDK's VAST creative (renamed a).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class a {
}
