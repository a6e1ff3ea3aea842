package com.ixvonix.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.norsalix.art.activity.SubmitFormActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes what the pickers return to the support form. Kind 0 adds the chosen images, up to four in
 * all; kind 1 takes the chosen video when it is at most 30 MB and shows it ready to play.
 */
public final class PickerResultCallback implements ActivityResultCallback<ActivityResult> {
    /** The largest video the form takes, in megabytes. */
    public static final int MAX_VIDEO_MB = 30;
    /** The most images the form takes. */
    public static final int MAX_IMAGES = 4;

    public final SubmitFormActivity activity;
    public final int kind;

    public PickerResultCallback(SubmitFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            keepReadAccess(uri);
        }
        if (kind == 0) {
            for (Uri uri : uris) {
                if (activity.selectedImages.size() >= MAX_IMAGES) {
                    break;
                }
                if (!activity.selectedImages.contains(uri)) {
                    activity.selectedImages.add(uri);
                }
            }
            activity.updateImageList();
            return;
        }
        if (uris.isEmpty()) {
            return;
        }
        Uri video = uris.get(0);
        if (activity.getFileSize(video) > MAX_VIDEO_MB * 1024L * 1024L) {
            ToastUtil.makeText(activity, activity.getString(R.string.max_mb, MAX_VIDEO_MB), 0, 0).show();
            return;
        }
        ActivitySubmitFormBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        activity.videoUri = video;
        binding.bgSelectVideo.setVisibility(View.GONE);
        binding.ivAddVideo.setVisibility(View.GONE);
        binding.tvAddVideo.setVisibility(View.GONE);
        binding.cardVideo.setVisibility(View.VISIBLE);
        binding.ivMask.setVisibility(View.VISIBLE);
        binding.ivPlay.setVisibility(View.VISIBLE);
        binding.ivCloseVideo.setVisibility(View.VISIBLE);
        binding.viewVideo.setVideoURI(video);
        binding.viewVideo.setOnPreparedListener(player -> {
            binding.tvDuration.setText(SubmitFormActivity.formatDuration(player.getDuration()));
            binding.tvDuration.setVisibility(View.VISIBLE);
        });
        binding.viewVideo.setOnCompletionListener(player -> {
            binding.ivMask.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);
        });
    }

    /** Keeps the right to read the document after the app restarts, where the provider allows it. */
    private void keepReadAccess(Uri uri) {
        try {
            activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            // The provider gives no lasting grant; the grant of this session still holds.
        }
    }
}
