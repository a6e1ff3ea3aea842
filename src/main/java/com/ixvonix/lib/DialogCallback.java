package com.ixvonix.lib;

/** Closes the dialog it belongs to. */
public interface DialogCallback {
    void dismissDialog();
}
