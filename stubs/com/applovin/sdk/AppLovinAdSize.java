// Stand-in for the AppLovin SDK's AppLovinAdSize: a banner's size in dp.
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(320, 50);
    public final int width;
    public final int height;

    public AppLovinAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
