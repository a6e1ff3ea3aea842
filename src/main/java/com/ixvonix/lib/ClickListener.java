/*
 * One listener class handles the support form's buttons, choosing the action from the kind fixed
 * at construction. Every kind outside 0 to 3 falls through to finishing the form.
 */
package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.SubmitFormActivity;

/**
 * Clicks of the support form: 0 adds images, 1 adds a video, 2 plays the chosen video, 3 removes
 * it and 4 closes the form.
 */
public final class ClickListener implements View.OnClickListener {
    public final SubmitFormActivity activity;
    public final int kind;

    public ClickListener(SubmitFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.pickImages();
                return;
            case 1: {
                // Set before the launch, and left set even when no picker exists and the exception
                // below is only printed.
                BaseActivity.launchingExternalActivity = true;
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("video/*");
                // Grants read access to the chosen video and allows that access to be made
                // persistable.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                try {
                    activity.videoPickerLauncher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                ActivitySubmitFormBinding binding = activity.binding;
                // Nothing happens unless the view is bound and a video was chosen. The play icon
                // and mask are hidden first so the playing video shows.
                if (binding != null && activity.videoUri != null) {
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.ivMask.setVisibility(View.GONE);
                    binding.viewVideo.start();
                }
                return;
            }
            case 3:
                activity.resetVideoView();
                return;
            default:
                activity.finish();
        }
    }
}
