// Stand-in for the zMaticoo SDK's internal class a: only its click handler.
package com.zmaticoo.sdk.flow.components.video;

import android.view.View;

public class a {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public void c(View view) {
        clickCount++;
    }
}
