package com.ixvonix.lib;

import android.util.Log;

public abstract class FacebookSdkInit {
    // Assigned in the static block so that reading it initializes the class and logs
    public static final int INCLUDED_FLAG;

    static {
        INCLUDED_FLAG = 0;
        // Class initialization runs once, so this line logs once per loaded class.
        Log.i("FacebookUtils", "facebook_sdk included");
    }
}
