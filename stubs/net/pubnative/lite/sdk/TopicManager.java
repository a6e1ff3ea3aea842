// Stand-in for the PubNative HyBid SDK's TopicManager and its renamed topics handler (a): keeps
// the topics it was given.
package net.pubnative.lite.sdk;

import java.util.List;

public class TopicManager {
    public List<?> topics;

    public static void a(TopicManager manager, List<?> topics) {
        manager.topics = topics;
    }
}
