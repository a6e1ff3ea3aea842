package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * A module page's buttons: 2 goes back; 0 (get premium), 1 (buy the locked paintings) and 3
 * (subscribe) open the subscription screen, when the app has one.
 */
public final class ModuleClickListener implements View.OnClickListener {
    public final ModuleDetailActivity activity;
    public final int kind;

    public ModuleClickListener(ModuleDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            this.activity.finish();
            return;
        }
        Intent intent = SubscribeIntents.create(this.activity, false, null, null, "module_detail", 0x38);
        if (intent != null) {
            this.activity.startActivity(intent);
        }
    }
}
