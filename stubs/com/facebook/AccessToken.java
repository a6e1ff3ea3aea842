// Stand-in for the Facebook SDK's AccessToken: no sign-in here, so no token is ever current.
package com.facebook;

import java.util.Date;


public final class AccessToken {
    /** The default expiry date (renamed). */
    public static final Date m = new Date(Long.MAX_VALUE);

    public final String token;

    public AccessToken(String token) {
        this.token = token;
    }
}
