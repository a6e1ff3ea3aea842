package com.ixvonix.lib;

/** Base of the Unity Ads SCAR (AdMob) ad adapters. */
public class ScarAdapterBase {
}
