package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * What the upload button of the achievements page acts on: its screen and its page.
 */
public final class UploadButtonContext {
    public final FragmentActivity activity;
    public final AchieveFragment fragment;

    public UploadButtonContext(FragmentActivity activity, AchieveFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
