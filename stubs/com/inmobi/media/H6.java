// Stand-in for the InMobi SDK's internal class H6: only the step the app's copied code calls;
// nothing happens here.
package com.inmobi.media;

public class H6 {
    public static void a(H6 target) {
    }
}
