// Stand-in for the Moloco SDK's MRAID error d: only as the type the app's Moloco lambda (RoomQueryFunction) casts to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public final class d {
}
