// Stand-in for Firebase Remote Config's interop interface that Crashlytics gets through its
// component provider: only the type is used (it is cast to the config component).
package com.ixvonix.lib;

public interface ConfigInterop {
}
