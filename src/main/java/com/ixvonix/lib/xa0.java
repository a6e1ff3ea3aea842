package com.ixvonix.lib;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The support chat's pickers: f picks documents (null until registered), media picks images and
 * videos, and camera takes a photo into a given address.
 */
public final class xa0 {
    public ActivityResultLauncher<String[]> f;
    public ActivityResultLauncher<String> media;
    public ActivityResultLauncher<Object> camera;

    /** Opens the media picker, when registered. */
    public void a() {
        if (media != null) {
            media.launch("*/*");
        }
    }

    /** Takes a photo into the address, when the camera is registered. */
    public void b(Object uri) {
        if (camera != null) {
            camera.launch(uri);
        }
    }
}
