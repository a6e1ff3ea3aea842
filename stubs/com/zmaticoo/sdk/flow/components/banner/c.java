// Stand-in for the zMaticoo SDK's internal class c: only its click handler.
package com.zmaticoo.sdk.flow.components.banner;

import android.view.View;

public class c {
    /** A click on the SDK's view: nothing is tracked here. */
    public void b(View view) {
    }
}
