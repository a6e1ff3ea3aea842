package com.ixvonix.lib

/** Loads interstitials through its manager, which knows the screen an ad shows over. */
class InterstitialAdLoader(@JvmField val interstitialAd: InterstitialAdManager)
