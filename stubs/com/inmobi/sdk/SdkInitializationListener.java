// Stand-in for the InMobi SDK's SdkInitializationListener.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    /** Null once the SDK is ready, else why it is not. */
    void onInitializationComplete(Error error);
}
