// Stand-in for the BidMachine SDK's intent helpers: opens an address in a browser.
package io.bidmachine.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


public final class IntentUtilsKt {
    /** Opens the address; the callback is told whether an activity took it. */
    public static void b(Context context, String address, Executable executable) {
        boolean opened;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            opened = true;
        } catch (RuntimeException e) {
            opened = false;
        }
        if (executable != null) {
            executable.execute(opened);
        }
    }
}
