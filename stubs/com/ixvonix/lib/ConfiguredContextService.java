// Stand-in for a Zendesk SDK service (renamed ConfiguredContextService) built on the app context and a config.
package com.ixvonix.lib;

import android.content.Context;

/** A service built on the app context and its config. */
public class ConfiguredContextService {
    public final Context context;
    public final ServiceConfig config;

    public ConfiguredContextService(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
