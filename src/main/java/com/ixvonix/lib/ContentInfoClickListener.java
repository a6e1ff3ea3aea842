/*
 * Routes clicks on a content-info view to one of four static handlers chosen by actionId, passing
 * both the stored view and the clicked view.
 */
package com.ixvonix.lib;

import android.view.View;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class ContentInfoClickListener implements View.OnClickListener {
    public final int actionId;
    public final PNAPIContentInfoView infoView;

    public ContentInfoClickListener(PNAPIContentInfoView pNAPIContentInfoView, int actionId) {
        this.actionId = actionId;
        this.infoView = pNAPIContentInfoView;
    }

    @Override
    public final void onClick(View view) {
        PNAPIContentInfoView view2 = infoView;
        // Case 0 goes to the Ad model's handler rather than the view class. Any actionId other
        // than 0 to 2, including negatives, uses handler c.
        switch (actionId) {
            case 0:
                net.pubnative.lite.sdk.models.Ad.a(view2, view);
                return;
            case 1:
                PNAPIContentInfoView.a(view2, view);
                return;
            case 2:
                PNAPIContentInfoView.b(view2, view);
                return;
            default:
                PNAPIContentInfoView.c(view2, view);
                return;
        }
    }
}
