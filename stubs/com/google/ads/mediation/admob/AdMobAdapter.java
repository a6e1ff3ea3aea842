// Stand-in for the Google Mobile Ads SDK's AdMobAdapter: only its class names the AdMob
// network's extras in a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
