// Stand-in for Firebase Installations' InstallationTokenResult: the auth token of an installation.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
