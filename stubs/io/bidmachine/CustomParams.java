// Stand-in for the BidMachine SDK's CustomParams: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

/** Custom request parameters. */
public final class CustomParams {
    public final Map<String, String> params = new HashMap<>();
}
