// Stand-in for the BidMachine SDK's internal class b: only its click handler.
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;

public class b {
    /** A click on the SDK's view: nothing is tracked here. */
    public static void c(b target, View view) {
    }
}
