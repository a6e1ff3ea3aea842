/*
 * A tap first logs the ViewOtherBadgeTask_onClick event, then starts BadgeQuestActivity with the
 * show_collection extra set to true.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.BadgeQuestActivity;

/** Opens the badge collection from a quest's header ("view other badges"); the tap is logged. */
public final class OtherBadgeClickListener implements View.OnClickListener {
    public final BadgeQuestHeaderViewHolder holder;
    public final int kind;

    public OtherBadgeClickListener(BadgeQuestHeaderViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EventTracker.logSimpleEvent("ViewOtherBadgeTask_onClick");
        // The tapped view's own context builds and starts the intent, so the listener needs no
        // activity reference of its own.
        Intent intent = new Intent(view.getContext(), BadgeQuestActivity.class);
        intent.putExtra("show_collection", true);
        view.getContext().startActivity(intent);
    }
}
