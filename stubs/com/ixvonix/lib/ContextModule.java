// Stand-in for the Zendesk SDK's context module (renamed ContextModule): holds the app context.
package com.ixvonix.lib;

import android.content.Context;

/** Holds the app context for the services. */
public class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
