// Stand-in for the BidMachine SDK's protobuf Placement: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine.protobuf.sdk;

import java.util.HashMap;
import java.util.Map;

public final class Placement {
    public static final class Builder {
        public final Map<String, String> customParams = new HashMap<>();
    }
}
