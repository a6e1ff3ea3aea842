// Stand-in for the AppLovin SDK's internal (renamed) ad class "b" and its response handler (z).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;
import com.ixvonix.lib.AdResponseHandler;

public final class b {
    private b() {
    }

    public static Object z(AdResponseHandler handler, v4 response) {
        handler.response = response;
        return response;
    }
}
