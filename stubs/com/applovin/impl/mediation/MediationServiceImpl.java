// Stand-in for the AppLovin SDK's MediationServiceImpl: no mediated ad is loaded here.
package com.applovin.impl.mediation;

import com.applovin.impl.t2;
import com.applovin.mediation.MaxAdListener;

public class MediationServiceImpl {
    /** The renamed ad-load step. */
    public static void g(MediationServiceImpl service, t2 ad, Object activity, MaxAdListener listener) {
    }
}
