// Stand-in for Firebase's FirebaseApp (renamed ServiceLocator in the app's copied code): the one
// default app.
package com.ixvonix.lib;

public class ServiceLocator {
    private static final ServiceLocator DEFAULT = new ServiceLocator();

    public static ServiceLocator getDefault() {
        return DEFAULT;
    }
}
