// Stand-in for the Moloco SDK's VAST model y: only as the type the app's Moloco lambda (RoomQueryFunction) casts to.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class y {
}
