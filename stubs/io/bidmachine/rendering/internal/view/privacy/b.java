// Stand-in for the BidMachine SDK's internal class b: only its click handler.
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;

public class b {
    /** How many clicks reached this view. */
    public int clickCount;

    /** A click on the SDK's view: counted, as the SDK's click tracking would. */
    public static void c(b target, View view) {
        target.clickCount++;
    }
}
