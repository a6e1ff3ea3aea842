// Stand-in for Firebase's FirebaseInstanceId, as the app's copied token code reads it: it holds no
// token, so a token asked for is fetched; fetching gives none. Its token listeners are kept in a list.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ixvonix.lib.ServiceLocator;

public class FirebaseInstanceId {
    /** The app it belongs to. */
    public final ServiceLocator b;

    public FirebaseInstanceId(ServiceLocator app) {
        this.b = app;
    }

    /** The cached token: none. */
    public String f() {
        return null;
    }

    /** Checks the app's options before a fetch: nothing to check here. */
    public static void c(ServiceLocator app) {
    }

    /** Fetches the token for the sender: it fails, there is no instance-id service. */
    public Task<Object> e(String senderId) {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** The listeners told of a new token. */
    public final java.util.ArrayList h = new java.util.ArrayList();
}
