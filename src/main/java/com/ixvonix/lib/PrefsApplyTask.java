package com.ixvonix.lib;

import android.content.SharedPreferences;

/**
 * Writes queued preference edits off the caller's thread: kind 2 applies them (asynchronously),
 * any other kind commits them.
 */
public final class PrefsApplyTask implements Runnable {
    public final SharedPreferences.Editor editor;
    public final int kind;

    public PrefsApplyTask(SharedPreferences.Editor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            editor.apply();
        } else {
            editor.commit();
        }
    }
}
