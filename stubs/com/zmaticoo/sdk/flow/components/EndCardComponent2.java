// Stand-in for the zMaticoo SDK's internal class EndCardComponent2: only its click handler.
package com.zmaticoo.sdk.flow.components;

import android.view.View;

import com.zmaticoo.sdk.base.network.AdResponse;

public class EndCardComponent2 {
    /** How many clicks reached the end card. */
    public int clickCount;

    /** A click on the end card of the ad: counted, as the SDK's click tracking would. */
    public void c(AdResponse response, View view) {
        clickCount++;
    }
}
