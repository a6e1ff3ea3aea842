// Stand-in for the Smaato SDK's AdMarkup: a cached ad's markup and its expiry.
package com.smaato.sdk.core.ub;

public class AdMarkup {
    public long expiresAt;
}
