package com.norsalix.art.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs the user in and returns to the screen that started it (request code 9002) with
 * RESULT_OK when a user is signed in, RESULT_CANCELED otherwise.
 */
public class LogInActivity extends BaseActivity {
    public static int stable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean signedIn = FirebaseAuth.getInstance().getCurrentUser() != null;
        setResult(signedIn ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }
}
