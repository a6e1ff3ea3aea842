/*
 * Decides whether Facebook event data may be used. The result is true only when event and data
 * usage is not limited, the com.facebook.internal.O.z check is false, and uh0 reports
 * availability.
 */
package com.ixvonix.lib;

import com.facebook.FacebookSdk;

import java.util.Set;

public final class r40 {
    public static final r40 a = new r40();
    /**
     * Holds three event names: fb_mobile_purchase, StartTrial and Subscribe.
     */
    public static final Set b = Q5.t0(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean a() {
        uh0 checker = uh0.a;
        boolean result = false;
        if (qn.b(r40.class)) {
            return false;
        }
        try {
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !com.facebook.internal.O.z()) {
                boolean available = false;
                if (!qn.b(uh0.class)) {
                    try {
                        // uh0's availability is computed once and cached in uh0.b; a Throwable
                        // while computing it counts as unavailable.
                        if (uh0.b == null) {
                            uh0.b = Boolean.valueOf(checker.a(FacebookSdk.getApplicationContext()) != null);
                        }
                        Boolean cached = uh0.b;
                        if (cached != null) {
                            available = cached.booleanValue();
                        }
                    } catch (Throwable th) {
                        qn.a(uh0.class, th);
                        available = false;
                    }
                }
                if (available) {
                    result = true;
                }
            }
        } catch (Throwable th2) {
            // Any Throwable in the checks is passed to qn.a, and the method returns false.
            qn.a(r40.class, th2);
            return false;
        }
        return result;
    }
}
