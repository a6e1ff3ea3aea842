package com.ixvonix.lib;

/**
 * Told when the user presses back on a dialog or sheet.
 */
public interface CloseListener {
    void onBackPressed();
}
