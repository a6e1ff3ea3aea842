/*
 * Receives LiveData values for a BadgeQuestActivity and restyles its hint-count text view. The
 * mode given at construction decides which kind of value is expected. Mode 0 takes an Integer and
 * shows it as the count text. Any other mode takes a Boolean and switches the view between two
 * text colours and two background drawables. A null value leaves the view unchanged in both modes,
 * and the activity's tvHintCount must be set before any non-null value arrives, or Kotlin's
 * uninitialized-property exception is thrown.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeHintObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for count updates, any other value for the infinite flag.
     * onChanged casts without checking, so the values fed to this observer must match the mode.
     */
    public final int mode;
    public final BadgeQuestActivity activity;

    public BadgeHintObserver(BadgeQuestActivity badgeQuestActivity, int mode) {
        this.mode = mode;
        this.activity = badgeQuestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BadgeQuestActivity badgeQuestActivity = this.activity;
        // Example: mode 0 with value 3 sets the text to "3". Mode 1 with true hides the text and
        // shows the infinite-count background.
        switch (this.mode) {
            case 0: {
                Integer count = (Integer) obj;
                if (count != null) {
                    TextView hintCount = badgeQuestActivity.tvHintCount;
                    if (hintCount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                        throw null;
                    }
                    hintCount.setText(count.toString());
                } else {
                    int i = BadgeQuestActivity.NONE_INDEX;
                }
                return;
            }
            default: {
                Boolean infinite = (Boolean) obj;
                int i = BadgeQuestActivity.NONE_INDEX;
                if (infinite != null) {
                    // True sets the text colour to 0, a fully transparent ARGB value, so only the
                    // infinite background drawable shows. False restores opaque white (-1) over
                    // the normal count background.
                    if (infinite) {
                        TextView hintCount = badgeQuestActivity.tvHintCount;
                        if (hintCount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                        hintCount.setTextColor(0);
                        AppCompatTextView hintCountView = badgeQuestActivity.tvHintCount;
                        if (hintCountView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                        hintCountView.setBackgroundResource(R.drawable.ic_badge_quest_count_infinite);
                    } else {
                        TextView hintCount = badgeQuestActivity.tvHintCount;
                        if (hintCount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                        hintCount.setTextColor(-1);
                        AppCompatTextView hintCountView = badgeQuestActivity.tvHintCount;
                        if (hintCountView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                        hintCountView.setBackgroundResource(R.drawable.ic_badge_quest_count);
                    }
                }
                return;
            }
        }
    }
}
