// Stand-in for the Unity Ads SDK's ScarRewardedAdHandler: the handler a SCAR rewarded adapter
// reports to. The app only stores it.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
