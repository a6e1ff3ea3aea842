// Stand-in for Firebase's Metadata.getDefaultSenderId (renamed SenderIdResolver): the app has no
// sender id here.
package com.ixvonix.lib;

public final class SenderIdResolver {
    private SenderIdResolver() {
    }

    public static String resolve(ServiceLocator app) {
        return "";
    }
}
