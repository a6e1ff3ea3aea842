package com.ixvonix.lib;

import android.content.Intent;

/** Adds a screen's own extras to an intent before it is started. */
public interface IntentDecorator {
    void decorate(Intent intent);
}
