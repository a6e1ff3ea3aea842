// Stand-in for the Moloco SDK's companion view state h (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion):
// a type the app's dispatcher passes on, with no members of its own.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class h {
}
