/*
 * Runs a submission form with a title, a description, an email field, up to four picked images and
 * one optional video. onCreate inflates the layout, checks that every required view exists, stores
 * them in the binding, then wires click listeners, the horizontal image preview list and an
 * observer on the view model's submit result. Picked image URIs accumulate in selectedImages, and
 * updateImageList mirrors that list into the adapter and swaps the empty prompt for the preview
 * list. videoUri holds the chosen video, and resetVideoView clears it. getFileSize and
 * formatDuration are standalone helpers for a content URI's byte size and an mm:ss label. Every
 * method that reads binding throws if onCreate has not yet assigned it.
 */
package com.norsalix.art.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.ActivitySubmitFormBinding;
import com.ixvonix.lib.TaggedWrapper;
import com.ixvonix.lib.ClickListener;
import com.ixvonix.lib.ContextHolder;
import kotlin.Result;
import com.ixvonix.lib.ImagePreviewAdapter;
import com.ixvonix.lib.PickerResultCallback;
import com.ixvonix.lib.ResultObserver;
import com.ixvonix.lib.ShimCallback;
import com.ixvonix.lib.SubmitFormViewModel;
import com.ixvonix.lib.SubmitClickListener;
import com.ixvonix.lib.ViewModelFactoryLambda;
import com.ixvonix.lib.ViewModelStoreLambda;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoTextView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;

public final class SubmitFormActivity extends BaseActivity {
    /** The first title index used when none is given. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The view model is created lazily on the first getValue, which happens in onCreate when the
     * submit result observer is attached.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubmitFormViewModel.class), new ViewModelStoreLambda(this, 0), new ViewModelFactoryLambda(this), new ViewModelStoreLambda(this, 1));
    public ActivitySubmitFormBinding binding;
    public ImagePreviewAdapter imageAdapter;
    /**
     * Holds the picked image URIs shared with the picker callbacks; pickImages stops opening the
     * picker once this list holds four or more entries.
     */
    public final ArrayList selectedImages = new ArrayList();
    public Uri videoUri;
    /**
     * The launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED; the second argument, 0 or 1, tells the shared
     * callback type which picker returned.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickerResultCallback(this, 0));
    public final ActivityResultLauncher videoPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickerResultCallback(this, 1));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout is inflated without a parent because the root is then set directly as the
        // content view.
        View root = getLayoutInflater().inflate(R.layout.activity_submit_form, null, false);
        // Each lookup throws with the resource name if the id is absent, so a layout missing any
        // of these views fails here rather than later on first use.
        View bgSelectVideo = requireView(root, R.id.bg_select_video);
        CardView cardVideo = (CardView) requireView(root, R.id.card_video);
        AppCompatEditText edDescription = (AppCompatEditText) requireView(root, R.id.ed_description);
        AppCompatEditText edEmail = (AppCompatEditText) requireView(root, R.id.ed_email);
        // This view and several below are looked up only to confirm they exist, and the result is
        // discarded because the binding does not keep them.
        requireView(root, R.id.ed_name);
        AppCompatImageView ivAddImage = (AppCompatImageView) requireView(root, R.id.iv_add_image);
        AppCompatImageView ivAddVideo = (AppCompatImageView) requireView(root, R.id.iv_add_video);
        AppCompatImageView ivClose = (AppCompatImageView) requireView(root, R.id.iv_close);
        AppCompatImageView ivCloseVideo = (AppCompatImageView) requireView(root, R.id.iv_close_video);
        AppCompatImageView ivMask = (AppCompatImageView) requireView(root, R.id.iv_mask);
        AppCompatImageView ivPlay = (AppCompatImageView) requireView(root, R.id.iv_play);
        LoadingView loadingView = (LoadingView) requireView(root, R.id.loading_view);
        // The layout's root view is itself the ScrollView, so it is cast rather than looked up.
        ScrollView scrollView = (ScrollView) root;
        RecyclerView rvImageList = (RecyclerView) requireView(root, R.id.rv_image_list);
        RobotoTextView tvAddImage = (RobotoTextView) requireView(root, R.id.tv_add_image);
        RobotoTextView tvAddVideo = (RobotoTextView) requireView(root, R.id.tv_add_video);
        RobotoTextView tvDuration = (RobotoTextView) requireView(root, R.id.tv_duration);
        AppCompatTextView tvSubmit = (AppCompatTextView) requireView(root, R.id.tv_submit);
        AppCompatTextView tvTitle = (AppCompatTextView) requireView(root, R.id.tv_title);
        requireView(root, R.id.tv_upload_images);
        requireView(root, R.id.tv_upload_video);
        requireView(root, R.id.view_add_images);
        requireView(root, R.id.view_description);
        View viewSelectImage = requireView(root, R.id.view_select_image);
        requireView(root, R.id.view_select_video);
        requireView(root, R.id.view_user_info);
        VideoView viewVideo = (VideoView) requireView(root, R.id.view_video);
        this.binding = new ActivitySubmitFormBinding(scrollView, bgSelectVideo, cardVideo, edDescription, edEmail,
                ivAddImage, ivAddVideo, ivClose, ivCloseVideo, ivMask, ivPlay, loadingView, rvImageList, tvAddImage,
                tvAddVideo, tvDuration, tvSubmit, tvTitle, viewSelectImage, viewVideo);
        setContentView(scrollView);

        ActivitySubmitFormBinding binding = this.binding;
        if (binding != null) {
            // Passes 20 as the format argument for the description hint string.
            binding.edDescription.setHint(getString(R.string.description_hints, 20));
            // A missing title extra becomes an empty string, which leaves the layout's own title
            // text in place.
            String stringExtra = getIntent().getStringExtra("title_text");
            if (stringExtra == null) {
                stringExtra = "";
            }
            if (stringExtra.length() > 0) {
                binding.tvTitle.setText(stringExtra);
                binding.tvTitle.setSelected(true);
            }
            // Both indices default to -1 when the extra is absent and are handed unchanged to the
            // submit listener.
            int firstTitleIndex = getIntent().getIntExtra("first_title_index", -1);
            int secondTitleIndex = getIntent().getIntExtra("second_title_index", -1);
            // findViewById works here only because setContentView has already attached the layout.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ShimCallback(18));
            this.imageAdapter = new ImagePreviewAdapter();
            this.imageAdapter.listener = new TaggedWrapper(this, 5);

            // Orientation 0 is horizontal, so the previews scroll sideways in a single row.
            binding.rvImageList.setLayoutManager(new LinearLayoutManager(this, 0, false));
            binding.rvImageList.setAdapter(imageAdapter);
            // The same listener type serves five buttons and is told apart by its tag: 0 add
            // image, 1 add video, 2 play, 3 close video, 4 close screen.
            binding.ivAddImage.setOnClickListener(new ClickListener(this, 0));
            binding.ivAddVideo.setOnClickListener(new ClickListener(this, 1));

            binding.ivPlay.setOnClickListener(new ClickListener(this, 2));
            binding.ivCloseVideo.setOnClickListener(new ClickListener(this, 3));
            ((SubmitFormViewModel) viewModel.getValue()).submitResult.observe(this, new ResultObserver(this, 5));

            // Passes 30 as the format argument for the video size limit label.
            binding.tvAddVideo.setText(getString(R.string.max_mb, 30));

            binding.ivClose.setOnClickListener(new ClickListener(this, 4));
            binding.tvSubmit.setOnClickListener(new SubmitClickListener(this, firstTitleIndex, secondTitleIndex));

            setStateBarMargin(binding.tvTitle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Looks up a child view of the layout, failing with the resource name when it is absent.
    private static View requireView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * Chooses one of two UI states from whether selectedImages is empty, and rebuilds the
     * adapter's list in both cases. Example: with two URIs selected, the add prompt is hidden, the
     * list is shown and the adapter ends up holding those two URIs.
     */
    public final void updateImageList() {
        final ArrayList selectedImages = this.selectedImages;
        if (selectedImages.isEmpty()) {
            ActivitySubmitFormBinding binding = this.binding;
            if (binding != null) {
                binding.ivAddImage.setVisibility(0);
                binding.tvAddImage.setVisibility(0);
                // In the empty state the selection area is visible and the list is removed from
                // layout.
                binding.viewSelectImage.setVisibility(View.VISIBLE);
                binding.rvImageList.setVisibility(View.GONE);
                ImagePreviewAdapter imagePreviewAdapter = imageAdapter;
                if (imagePreviewAdapter != null) {
                    ArrayList items = imagePreviewAdapter.uris;
                    items.clear();
                    // Adding the empty list leaves the adapter cleared, so previews of removed
                    // images disappear.
                    items.addAll(EmptyList.INSTANCE);
                    imagePreviewAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageListAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivitySubmitFormBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.ivAddImage.setVisibility(View.GONE);
                binding2.tvAddImage.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the selection area's space in the layout while
                // the list is shown.
                binding2.viewSelectImage.setVisibility(View.INVISIBLE);
                binding2.rvImageList.setVisibility(View.VISIBLE);
                ImagePreviewAdapter imagePreviewAdapter2 = this.imageAdapter;
                if (imagePreviewAdapter2 != null) {
                    // The adapter receives a copy, so later changes to selectedImages do not reach
                    // it until this method runs again.
                    List list = CollectionsKt.toList(selectedImages);
                    ArrayList items = imagePreviewAdapter2.uris;
                    items.clear();
                    items.addAll((Collection) list);
                    imagePreviewAdapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageListAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final void pickImages() {
        // At four or more images the picker is not opened at all.
        if (this.selectedImages.size() >= 4) {
            return;
        }
        BaseActivity.launchingExternalActivity = true;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png", "image/webp"});
        intent.addFlags(65);
        try {
            this.imagePickerLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the video section to its empty state. Playback stops and the prepared, completion
     * and click listeners are detached so callbacks from the old video cannot fire. The preview
     * widgets are hidden and the select-video prompt is shown again.
     */
    public final void resetVideoView() {
        this.videoUri = null;
        ActivitySubmitFormBinding binding = this.binding;
        if (binding != null) {
            binding.viewVideo.stopPlayback();
            binding.viewVideo.setOnPreparedListener(null);
            binding.viewVideo.setOnCompletionListener(null);
            binding.viewVideo.setOnClickListener(null);
            binding.cardVideo.setVisibility(View.GONE);
            binding.ivMask.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivCloseVideo.setVisibility(View.GONE);
            binding.tvDuration.setText("");
            binding.tvDuration.setVisibility(View.GONE);
            binding.bgSelectVideo.setVisibility(View.VISIBLE);
            binding.ivAddVideo.setVisibility(View.VISIBLE);
            binding.tvAddVideo.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reads the size in two steps. It first asks the content resolver for the _size column and
     * returns that value only if it is positive. Otherwise it opens an asset file descriptor and
     * uses its length. Example: a provider reporting _size 0 and a descriptor length of 5000
     * returns 5000. An exception thrown by the query call itself propagates to the caller, because
     * only the descriptor step is guarded.
     */
    public final long getFileSize(Uri uri) {
        Cursor query = getContentResolver().query(uri, new String[]{"_size"}, (String) null, (String[]) null, (String) null);
        if (query != null) {
            Closeable closeable = query;
            long size = 0L;
            try {
                Cursor cursor = (Cursor) closeable;
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_size");
                    // A negative column index means the provider has no _size column, and a null
                    // cell means the size is unknown; both leave size at 0 so the fallback runs.
                    if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                        size = cursor.getLong(columnIndex);
                    }
                }
            } catch (Throwable error) {
                // The cursor is closed on the error path and again on the normal path below, so it
                // is released in either case.
                CloseableKt.closeFinally(closeable, error);
                throw error;
            }
            CloseableKt.closeFinally(closeable, null);
            if (size > 0) {
                return size;
            }
        }
        // Falls back to the descriptor length; any failure yields -1.
        Object result;
        try {
            AssetFileDescriptor openAssetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
            long length;
            if (openAssetFileDescriptor == null) {
                length = -1L;
            } else {
                try {
                    length = openAssetFileDescriptor.getLength();
                } catch (Throwable error) {
                    CloseableKt.closeFinally(openAssetFileDescriptor, error);
                    throw error;
                }
                // A length of zero or below is reported as -1, the same value as when no
                // descriptor is returned.
                if (length <= 0L) {
                    length = -1L;
                }
                CloseableKt.closeFinally(openAssetFileDescriptor, null);
            }
            result = length;
        } catch (Throwable error) {
            // Any failure while opening or reading the descriptor is captured as a failure value
            // instead of being thrown.
            result = ResultKt.createFailure(error);
        }
        Long fallback = -1L;
        // result holds either a Long length or a failure, and a failure becomes -1.
        return ((Number) (result instanceof Result.Failure ? fallback : result)).longValue();
    }

    /**
     * Formats milliseconds as minutes and seconds without an hour field, so minutes can exceed 59.
     * Example: 3,725,000 ms gives 3725 s, which is 62 min 5 s, returned as "62:05". Zero or a
     * negative value returns "00:00".
     */
    public static String formatDuration(long millis) {
        if (millis <= 0) {
            return "00:00";
        }
        long seconds = RangesKt.coerceAtMost(millis / ((long) 1000), 9223372036854775L);
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads single
        // digits, for example 65 s becomes "01:05".
        return String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, remainingSeconds}, 2));
    }
}
