// Stand-in for the Smaato SDK's TextUtils: renamed readers of a query parameter's name (a) and value (b).
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;


public final class TextUtils {
    public static String a(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mParameter;
    }

    public static String b(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mValue;
    }
}
