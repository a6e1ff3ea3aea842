// Stand-in for the InMobi SDK's internal class A7: only the step the app's copied code calls;
// nothing happens here.
package com.inmobi.media;

import org.json.JSONObject;

public class A7 {
    public static void a(String url, A7 target, JSONObject payload, String tag) {
    }
}
