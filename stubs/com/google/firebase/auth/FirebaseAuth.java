// Stand-in for the Firebase Authentication SDK's FirebaseAuth: sign-in is refused here, so there
// is never a signed-in user.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user; none, as this stand-in refuses every sign-in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
