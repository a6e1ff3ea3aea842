// Stand-in for the PubNative HyBid SDK's TopicProvider: its result callback.
package net.pubnative.lite.sdk.provider;

import java.util.List;

public class TopicProvider {
    public interface Callback {
        void onResult(List<Object> topics);
    }
}
