package com.ixvonix.lib;

/** A popup shown over its host; dismissed when the host goes away. */
public interface PopupView {
    /** Takes the popup off the screen. */
    void dismiss();
}
