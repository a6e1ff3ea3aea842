// Stand-in for the AppLovin SDK's AppLovinSdk: only the type its ad views are made with.
package com.applovin.sdk;

public class AppLovinSdk {
}
