// Stand-in for the HTTP request builder that the Moloco SDK's request setup receives (renamed wC0): only as the type the app's Moloco lambda (RoomQueryFunction) casts to.
package com.ixvonix.lib;

public final class wC0 {
}
