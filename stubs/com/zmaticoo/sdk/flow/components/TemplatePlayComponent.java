// Stand-in for the zMaticoo SDK's internal class TemplatePlayComponent: only its click handler.
package com.zmaticoo.sdk.flow.components;

import android.view.View;

public class TemplatePlayComponent {
    /** A click on the SDK's view: nothing is tracked here. */
    public void b(View view) {
    }
}
