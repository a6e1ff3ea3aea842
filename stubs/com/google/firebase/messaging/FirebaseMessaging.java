// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, as the app's copied token code reads
// it: no push service here, so there is no instance-id provider and the token is made on the
// messaging executor, one per run of the app.
package com.google.firebase.messaging;

import com.ixvonix.lib.InstanceIdProvider;
import com.ixvonix.lib.ServiceLocator;
import com.ixvonix.lib.TaggedWrapper;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    /** The token store of the SDK; none here. */
    public static TaggedWrapper l;
    private static FirebaseMessaging instance;
    private static final String TOKEN = UUID.randomUUID().toString();

    /** The instance-id provider; null, so tokens come from {@link #a()}. */
    public InstanceIdProvider b;
    /** Where the token is made. */
    public final Executor g = Executors.newSingleThreadExecutor();

    public static synchronized FirebaseMessaging getInstance(ServiceLocator app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The push token, made on the calling thread. */
    public String a() {
        return TOKEN;
    }
}
