// Stand-in for the zMaticoo SDK's internal class c: only its click handler.
package com.zmaticoo.sdk.flow.components.banner;

import android.view.View;

public class c {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public void b(View view) {
        clickCount++;
    }
}
