package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** The owner of queued popups: kind 0 an activity, kind 1 a fragment, held weakly. */
public final class PopupHost {
    public final int kind;
    public final Reference ownerRef;

    public PopupHost(FragmentActivity activity) {
        this.kind = 0;
        this.ownerRef = new WeakReference<>(activity);
    }

    public PopupHost(Fragment fragment) {
        this.kind = 1;
        this.ownerRef = new WeakReference<>(fragment);
    }
}
