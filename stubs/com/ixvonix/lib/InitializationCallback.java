// Stand-in for the Vungle SDK's InitializationCallback (its name in the app's copied code): only
// the type is named.
package com.ixvonix.lib;

public interface InitializationCallback {
}
