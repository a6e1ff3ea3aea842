// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: where a key's value comes from.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    /** One of FirebaseRemoteConfig.VALUE_SOURCE_STATIC, VALUE_SOURCE_DEFAULT, VALUE_SOURCE_REMOTE. */
    int getSource();
}
