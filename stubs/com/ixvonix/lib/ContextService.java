// Stand-in for a Zendesk SDK service (renamed ContextService) built on the app context.
package com.ixvonix.lib;

import android.content.Context;

/** A service built on the app context. */
public class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
