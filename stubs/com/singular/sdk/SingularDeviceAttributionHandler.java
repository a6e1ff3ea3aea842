// Stand-in for the Singular SDK's SingularDeviceAttributionHandler.
package com.singular.sdk;

import java.util.Map;


public interface SingularDeviceAttributionHandler {
    void onDeviceAttributionInfoReceived(Map map);
}
