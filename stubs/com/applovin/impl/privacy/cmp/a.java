// Stand-in for the AppLovin SDK's renamed consent-platform helper (privacy.cmp.a): no consent
// form is shown here.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.g0;
import com.google.android.ump.FormError;

public class a {
    /** The renamed form-result callback holder. */
    public static class a_2 {
    }

    /** The renamed form-dismissed step. */
    public static void g(g0 flow, a_2 callback, a helper, FormError error) {
    }
}
