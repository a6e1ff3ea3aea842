// Stand-in for the Smaato SDK's error Report: renamed readers of a param's value (a) and whether it has one (b).
package com.smaato.sdk.core.errorreport;

import com.smaato.sdk.core.remoteconfig.publisher.Param;


public final class Report {
    public static String a(Param param) {
        return param.getValue();
    }

    public static boolean b(Param param) {
        return param.getValue() != null;
    }
}
