package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.BadgeQuestActivity;

/**
 * My Works' taps, by kind: 0 to 3 the tabs (in progress, done, collection, upload) move the pager
 * to their page, 4 the achievements' "more" opens the badge screen, 5 scrolls the page to its top.
 */
public final class TabClickListener implements View.OnClickListener {
    public final MyWorkFragment fragment;
    public final int kind;

    public TabClickListener(MyWorkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                select(DataRequest.inProgressTab());
                break;
            case 1:
                select(DataRequest.doneTab());
                break;
            case 2:
                select(DataRequest.collectionTab());
                break;
            case 3:
                select(DataRequest.uploadTab());
                break;
            case 4:
                v.getContext().startActivity(new Intent(v.getContext(), BadgeQuestActivity.class));
                break;
            default:
                fragment.scrollToTop();
                break;
        }
    }

    private void select(int page) {
        if (fragment.pager != null) {
            fragment.pager.setCurrentItem(page, false);
        }
    }
}
