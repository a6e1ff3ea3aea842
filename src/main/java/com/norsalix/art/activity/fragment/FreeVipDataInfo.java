package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The free-VIP offer as stored in the preferences: the days it runs (start to end), the last day
 * the user came, how often the reward was claimed, and its state.
 */
@JsonObject
public final class FreeVipDataInfo {
    @JsonField(name = "startDate")
    public String startDate;

    @JsonField(name = "endDate")
    public String endDate;

    @JsonField(name = "lastDate")
    public String lastDate;

    @JsonField(name = "claimCount")
    public int claimCount;

    @JsonField(name = "state")
    public int state;

    public FreeVipDataInfo() {
    }

    public FreeVipDataInfo(int state) {
        this.state = state;
    }
}
