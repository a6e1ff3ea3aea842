// Stand-in for the Smaato SDK's BannerError: why a banner failed.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
