package com.norsalix.art.activity;

/**
 * The developer options screen; only its certificate switch is used yet.
 */
public class DeveloperActivity extends BaseActivity {
    /** Accept any certificate, so traffic can be inspected through a proxy. */
    public static boolean trustAllCerts;
}
