// Stand-in for the Moloco SDK's linear player state k (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear): a
// type the app's dispatcher passes on, with no members of its own.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class k {
}
