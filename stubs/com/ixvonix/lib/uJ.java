// Stand-in for the HTTP client configuration that the Moloco SDK's client setup receives (renamed uJ): only as the type the app's Moloco lambda (RoomQueryFunction) casts to.
package com.ixvonix.lib;

public final class uJ {
}
