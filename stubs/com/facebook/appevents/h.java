// Stand-in for the Facebook SDK's renamed app-events helper (h): the current access token.
package com.facebook.appevents;

import com.facebook.AccessToken;


public final class h {
    /** No sign-in here: null. */
    public static AccessToken e() {
        return null;
    }
}
