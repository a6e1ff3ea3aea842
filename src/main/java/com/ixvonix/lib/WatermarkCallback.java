/*
 * Handles six kinds of results for a TaskDetailDialogFragment, chosen by the selector given at
 * construction, and every branch returns Unit. Selector 0 hides the watermark on true, 1 only
 * checks for null, 2 stores a section list and pushes it to the recommend adapter, and 3 runs a
 * Runnable on the UI thread. Selector 4 starts a download from a URL and passes a selector-5
 * instance to MediaUtils.download, and the default branch handles a Uri. A missing URL or Uri
 * falls back to generatePreviewBitmap.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.List;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatermarkCallback implements Function1 {
    /**
     * Values 0 to 4 pick a case; any other value, including 5, runs the default branch.
     */
    public final int kind;
    public final TaskDetailDialogFragment host;

    public WatermarkCallback(TaskDetailDialogFragment fragment, int callbackId) {
        this.kind = callbackId;
        this.host = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit value = Unit.INSTANCE;
        TaskDetailDialogFragment receiver = this.host;

        switch(this.kind){
            case 0:{
                Boolean visible = (Boolean) object;
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(visible);

                // Only true hides the watermark (GONE, 8); false leaves its visibility as it is.
                if (visible) {
                    View ivWaterMark = receiver.ivWaterMark;

                    if (ivWaterMark != null) {
                        ivWaterMark.setVisibility(8);
                    } else {
                        // A null ivWaterMark raises Kotlin's UninitializedPropertyAccessException,
                        // so the throw null that follows is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                        throw null;
                    }
                }

                return value;
            }
            case 1:{
                // This case only rejects null; a true or false value has no other effect.
                Intrinsics.checkNotNull((Boolean) object);

                return value;
            }
            case 2:{
                List sectionList = (List)object;
                Intrinsics.checkNotNull((Object)sectionList);
                // The list is stored on the fragment even when recommendAdapter is null, so
                // sectionList always holds the latest list passed to this case.
                receiver.sectionList = sectionList;
                PagingAdapterBase recommendAdapter = receiver.recommendAdapter;

                if (recommendAdapter != null) {
                    recommendAdapter.setSections(sectionList);
                }

                return value;
            }
            case 3:{
                Runnable runnable = (Runnable)object;
                Intrinsics.checkNotNullParameter(runnable, "runnable");
                // getActivity returns null when the fragment is not attached, and the runnable is
                // then dropped without running.
                Activity activity = receiver.getActivity();

                if (activity != null) {
                    activity.runOnUiThread(runnable);
                }

                return value;
            }
            case 4:{
                String url = (String)object;
                // A null URL, or one that StringUtils.isBlank reports as blank, falls back to
                // generatePreviewBitmap. Otherwise progress is hidden before the download starts.
                if (url != null && !StringUtils.isBlank(url)) {
                    receiver.hideProgress();
                    View ivWaterMark = receiver.ivWaterMark;

                    if (ivWaterMark != null) {

                        Context context = ivWaterMark.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // A new instance with selector 5 is passed to the download; its default
                        // branch expects a Uri.
                        MediaUtils.download(context, url, new WatermarkCallback(receiver, 5));
                        return value;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                        throw null;
                    }

                } else {
                    receiver.generatePreviewBitmap();
                }

                return value;
            }
            default:{
                // A non-null Uri shows the download-complete toast, while null regenerates the
                // preview instead.
                if ((Uri) object != null) {
                    ToastUtil text = ToastUtil.INSTANCE;
                    View ivWaterMark = receiver.ivWaterMark;

                    if (ivWaterMark != null) {

                        Context context = ivWaterMark.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        ToastUtil.makeToast(R.string.toast_message_download_complete, context, 0).show();
                        return value;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                        throw null;
                    }

                } else {
                    receiver.generatePreviewBitmap();
                }

                return value;
            }

        }
    }
}
