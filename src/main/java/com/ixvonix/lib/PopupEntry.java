package com.ixvonix.lib;

/** One popup recorded with the host that shows it. */
public final class PopupEntry {
    public final PopupHost host;
    public final PopupView view;

    public PopupEntry(PopupHost host, PopupView view) {
        this.host = host;
        this.view = view;
    }
}
