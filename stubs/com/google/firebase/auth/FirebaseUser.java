// Stand-in for the Firebase Authentication SDK's FirebaseUser, a signed-in account.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    /** The account's photo; null when it has none. */
    public android.net.Uri getPhotoUrl() {
        return null;
    }
}
