// Stand-in for the Moloco SDK's internal ad renderer class h: only its type is used.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class h {
}
