package com.ixvonix.lib;

/**
 * Told when a dialog has been dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
