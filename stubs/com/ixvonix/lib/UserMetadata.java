// Stand-in for Firebase Crashlytics' UserMetadata as the app's copied write step reads it: the
// user id and the store a session's metadata is written to, kept in memory here.
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public class UserMetadata {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final MetadataStore metadataStore = new MetadataStore();

    /** Each session's user id, custom keys and rollouts. */
    public static class MetadataStore {
        public final Map<String, String> userIds = new HashMap<>();
        public final Map<String, Map<String, String>> keys = new HashMap<>();
        public final Map<String, List<Object>> rollouts = new HashMap<>();

        public synchronized void writeUserId(String sessionId, String userId) {
            userIds.put(sessionId, userId);
        }

        public synchronized void writeKeyData(String sessionId, Map<String, String> keyData, boolean internal) {
            keys.put(sessionId, new HashMap<>(keyData));
        }

        public synchronized void writeRollouts(String sessionId, List<Object> rolloutList) {
            rollouts.put(sessionId, new ArrayList<>(rolloutList));
        }
    }
}
