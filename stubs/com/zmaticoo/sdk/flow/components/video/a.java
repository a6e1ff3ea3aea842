// Stand-in for the zMaticoo SDK's internal class a: only its click handler.
package com.zmaticoo.sdk.flow.components.video;

import android.view.View;

public class a {
    /** A click on the SDK's view: nothing is tracked here. */
    public void c(View view) {
    }
}
