/*
 * Listener that, when handed an Activity through a(Activity), passes it with the stored sdk,
 * adapter and settings objects to one of two static methods of o. The type chosen at construction
 * fixes which screen class is expected, so one listener serves one debugger screen.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityListener implements com.applovin.impl.d.b {
    public final com.applovin.impl.d2 adapter;
    public final com.applovin.impl.m sdk;
    public final com.applovin.impl.sdk.k settings;
    public final int type;

    public DebuggerActivityListener(com.applovin.impl.m sdk, com.applovin.impl.d2 adapter, com.applovin.impl.sdk.k settings, int i) {
        this.type = i;
        this.sdk = sdk;
        this.adapter = adapter;
        this.settings = settings;
    }

    @Override
    public final void a(Activity activity) {
        // Type 0 casts to the ad unit detail activity and every other type to the waterfall
        // segments activity; a mismatched activity throws ClassCastException before either helper
        // runs.
        switch (this.type) {
            default: {
                MaxDebuggerWaterfallSegmentsActivity maxDebuggerWaterfallSegmentsActivity;
                maxDebuggerWaterfallSegmentsActivity = (MaxDebuggerWaterfallSegmentsActivity) activity;
                com.applovin.impl.o.b(this.sdk, this.adapter, this.settings, maxDebuggerWaterfallSegmentsActivity);
                return;
            }
            case 0: {
                MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity;
                maxDebuggerAdUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
                com.applovin.impl.o.c(this.sdk, this.adapter, this.settings, maxDebuggerAdUnitDetailActivity);
                return;
            }
        }
    }
}
