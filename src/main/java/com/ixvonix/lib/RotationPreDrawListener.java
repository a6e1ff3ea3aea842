/*
 * Before each draw, copies the target view's rotation into the PreviewView and calls
 * updateRotation only when the angle has changed, so unchanged frames cost one float compare.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PreviewView previewView;

    public RotationPreDrawListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        PreviewView previewView = this.previewView;
        float rotation = previewView.targetView.getRotation();
        if (previewView.rotation != rotation) {
            previewView.rotation = rotation;
            previewView.updateRotation();
        }
        // Returning true lets the draw go ahead.
        return true;
    }
}
