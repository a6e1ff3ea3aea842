// Stand-in for the Moloco SDK's bid response model p: only as the type the app's Moloco lambda (RoomQueryFunction) casts to.
package com.moloco.sdk.internal.ortb.model;

public final class p {
}
