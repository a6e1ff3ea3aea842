package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.model.Owner;

/**
 * Converts the owner of a user work to and from the JSON text kept in resource_status.owner; a
 * null owner is a NULL column.
 */
public final class OwnerParser implements AdShowListener, Bo0 {
    private static final Gson GSON = new Gson();

    /** The ad flow this instance listens to: 19 is the daily page's task ad. */
    public final int kind;

    public OwnerParser(int kind) {
        this.kind = kind;
    }

    /** Reports the shown ad (0 rewarded, 1 interstitial) of the daily page's task flow. */
    @Override
    public void onAdDisplayed(int adKind) {
        if (kind == 19) {
            EventTracker.reportAdEvent("ad_show", false, "category_daily", adKind == 0 ? "rewarded" : "interstitial", null);
        }
    }

    @Override
    public void onAdClicked(int adKind) {
    }

    @Override
    public void onAdReward() {
    }

    /**
     * Kind 12 is the crash-report settings' default transform: whatever the JSON says, the
     * settings expire an hour from now, so they are fetched again then.
     */
    @Override
    public mo0 b(DataRequest request, org.json.JSONObject json) {
        return new mo0(System.currentTimeMillis() + 3600_000L);
    }

    public static Owner toOwner(String json) {
        return json == null ? null : GSON.fromJson(json, Owner.class);
    }

    public static String fromOwner(Owner owner) {
        return owner == null ? null : GSON.toJson(owner);
    }

    /** The splash ad's listener: this build's splash ad calls no listener back, so there is none. */
    public static Object newListener() {
        return null;
    }
}
