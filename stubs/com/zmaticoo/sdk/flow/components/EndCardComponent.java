// Stand-in for the zMaticoo SDK's internal class EndCardComponent: only its click handler.
package com.zmaticoo.sdk.flow.components;

import android.view.View;

import com.zmaticoo.sdk.base.network.AdResponse;

public class EndCardComponent {
    /** A click on the end card of the ad: nothing is tracked here. */
    public void c(AdResponse response, View view) {
    }
}
