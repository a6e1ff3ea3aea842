// Stand-in for the HyBid SDK's UserAgentProvider: stores the device's user agent.
package net.pubnative.lite.sdk;

import android.content.Context;
import android.content.SharedPreferences;


public class UserAgentProvider {
    public String userAgent;

    public static void a(UserAgentProvider provider, Context context, SharedPreferences preferences) {
        provider.userAgent = System.getProperty("http.agent", "");
        preferences.edit().putString("user_agent", provider.userAgent).apply();
    }
}
