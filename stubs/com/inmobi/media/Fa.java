// Stand-in for the InMobi SDK's internal class Fa: only the step the app's copied code calls;
// nothing happens here.
package com.inmobi.media;

public class Fa {
    public static void a(Fa target) {
    }
}
