// Stand-in for Firebase Remote Config's cache of activated configs. No server is reached here,
// so the cache holds no activated config.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigLayer {
    /** The activated config, at once; null as nothing was ever activated. */
    public Task<Object> get() {
        return Tasks.forResult(null);
    }
}
