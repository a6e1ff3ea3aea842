// Stand-in for the Smaato SDK's MraidPresenterImpl: the ad view's container.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import android.view.View;


public class MraidPresenterImpl {
    public View adView;

    /** Keeps the view the ad is shown in. */
    public static void k(MraidPresenterImpl presenter, View view, Context context) {
        presenter.adView = view;
    }
}
