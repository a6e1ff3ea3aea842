package com.ixvonix.lib;

/** Listener told of a rewarded ad's events. */
public class RewardedAdListener {
}
