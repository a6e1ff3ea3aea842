package com.norsalix.art.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * The launcher screen: shows the logo while consent is settled, then moves on.
 */
public class SplashActivity extends AppCompatActivity {

    /** Set once the consent step has ended, whatever its answer. */
    public boolean isConsentDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    /** Moves on from the splash once the consent step is done. */
    public void proceedWhenReady() {
        if (!isConsentDone || isFinishing()) {
            return;
        }
    }
}
