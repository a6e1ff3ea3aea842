// Stand-in for the ironSource SDK's AdapterNativeAdViewBinder: only the type is named.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
