// Stand-in for the Moloco SDK's internal ad renderer (renamed I): only its type is named.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class I {
}
