// Stand-in for the ironSource SDK's internal class bt: only the step the app's copied code calls;
// nothing happens here.
package com.ironsource;

import android.content.Context;

public class bt {
    public static void h(ts state, Context context, vs listener, Context appContext) {
    }
}
