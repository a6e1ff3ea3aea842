// Stand-in for the argument of the Moloco SDK's internal callback q.a (renamed AP): only as the type the app's Moloco lambda (RoomQueryFunction) casts to.
package com.ixvonix.lib;

public final class AP {
}
