/*
 * Turns each value the LiveData delivers into counts on the My Works screen, with the work chosen
 * by the kind fixed at construction. Any value that is not a List counts as an empty list, so a
 * null or unexpected value shows 0. Each view field is checked for null before it is set, so a
 * value that arrives while a view is unset updates only the views that are present.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * My Works' list observers, by kind: 0 the earned badges (the badge row and count show when there
 * are any), 1 the user's paintings (the done tab counts the finished ones).
 */
public final class MyWorkObserver implements Observer<Object> {
    public final MyWorkFragment fragment;
    public final int kind;

    public MyWorkObserver(MyWorkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A non-List value becomes null here, and both branches below treat null as zero items.
        List<?> list = value instanceof List ? (List<?>) value : null;
        if (kind == 0) {
            int count = list != null ? list.size() : 0;
            if (fragment.clAchievementBadgeList != null) {
                fragment.clAchievementBadgeList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
            if (fragment.tvSyncedBadgeCountValue != null) {
                fragment.tvSyncedBadgeCountValue.setText(String.valueOf(count));
            }
            return;
        }
        int done = 0;
        if (list != null) {
            for (Object item : list) {
                // Every element is cast to PaintingTaskBrief, so a kind-1 list holding anything
                // else throws ClassCastException; e.g. three briefs with two Done put 2 in both
                // views.
                if (((PaintingTaskBrief) item).getExecuteStatus() == ExecuteStatus.Done) {
                    done++;
                }
            }
        }
        if (fragment.tvTabDoneCount != null) {
            fragment.tvTabDoneCount.setText(String.valueOf(done));
        }
        if (fragment.tvSyncedFinishedPicturesValue != null) {
            fragment.tvSyncedFinishedPicturesValue.setText(String.valueOf(done));
        }
    }
}
