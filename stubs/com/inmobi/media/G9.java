// Stand-in for the InMobi SDK's internal class G9: only the step the app's copied code calls; the
// JSON it is given is not sent anywhere here.
package com.inmobi.media;

import org.json.JSONObject;

public final class G9 {
    private G9() {
    }

    public static void b(JSONObject payload) {
    }
}
