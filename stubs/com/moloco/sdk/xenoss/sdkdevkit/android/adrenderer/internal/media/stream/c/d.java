// Stand-in for the Moloco SDK's stream state d (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c): a type
// the app's dispatcher passes on, with no members of its own.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c;

public class d {
}
