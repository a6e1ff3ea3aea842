// Stand-in for the AppLovin SDK's EventServiceImpl: no event is sent from here.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    /** The renamed event-track step. */
    public static void b(EventServiceImpl service, String name, Object parameters, Object extras) {
    }
}
