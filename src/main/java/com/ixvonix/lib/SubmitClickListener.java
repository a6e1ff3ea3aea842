/*
 * Click handler for the support form: it validates the email and description fields, reporting
 * each problem with a toast, and on success packs the two titles, the text, attachment flags,
 * contact email, device and version into a ZenDeskInfo. It then shows the loading view and sets an
 * anonymous identity with that email. If both support providers exist, it marks the info by the
 * MIME types of the attachments and launches SubmitCoroutine in the view model's scope; otherwise
 * it posts false to submitResult. The whole body runs in one try, so any throwable, checked ones
 * included, reaches the caller unchanged.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.norsalix.art.activity.SubmitFormActivity;
import com.norsalix.art.viewmodel.ZenDeskInfo;

import java.util.ArrayList;
import java.util.Iterator;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.support.ProviderStore;
import zendesk.support.RequestProvider;
import zendesk.support.Support;
import zendesk.support.UploadProvider;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class SubmitClickListener implements View.OnClickListener {
    public final SubmitFormActivity activity;
    public final int firstTitle;
    public final int secondTitle;

    public SubmitClickListener(SubmitFormActivity submitFormActivity, int i, int i2) {
        this.activity = submitFormActivity;
        this.firstTitle = i;
        this.secondTitle = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            SubmitFormActivity submitFormActivity = this.activity;
            ActivitySubmitFormBinding submitFormBinding = submitFormActivity.binding;
            // binding must be assigned before any click; a null binding raises Kotlin's
            // uninitialized-property exception, and the throw null after it is never reached.
            if (submitFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = submitFormBinding.edEmail.getText();
            String str;
            String email;
            // A null Editable or string falls through to null, which becomes "" below, so an
            // untouched field is treated as empty.
            if (text != null && (str = text.toString()) != null) {
                email = StringsKt.trim((CharSequence) str).toString();
            } else {
                email = null;
            }
            if (email == null) {
                email = "";
            }
            boolean hasVideo = false;
            // Trimming comes first, so surrounding spaces never fail the check, and an empty value
            // short-circuits before the Patterns.EMAIL_ADDRESS matcher runs.
            if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ToastUtil toastState = ToastUtil.INSTANCE;
                ToastUtil.makeToast(R.string.error_email, submitFormActivity, 0).show();
            } else {
                ActivitySubmitFormBinding submitFormBinding2 = submitFormActivity.binding;
                if (submitFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = submitFormBinding2.edDescription.getText();
                String str2;
                String trimmedDescription;
                if (text2 != null && (str2 = text2.toString()) != null) {
                    trimmedDescription = StringsKt.trim((CharSequence) str2).toString();
                } else {
                    trimmedDescription = null;
                }
                if (trimmedDescription == null) {
                    trimmedDescription = "";
                }
                // The length rules use the trimmed text: an empty description and one under 20
                // characters get different toasts, so "app crashes" at 11 characters gets the
                // length tip filled with 20.
                if (trimmedDescription.length() == 0) {
                    ToastUtil toastState = ToastUtil.INSTANCE;
                    ToastUtil.makeToast(R.string.error_description, submitFormActivity, 0).show();
                } else if (trimmedDescription.length() < 20) {
                    String string = submitFormActivity.getString(R.string.desc_length_tips, Integer.valueOf(20));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtil toastState = ToastUtil.INSTANCE;
                    ToastUtil.makeText(submitFormActivity, string, 0, 0).show();
                } else {
                    ActivitySubmitFormBinding submitFormBinding3 = submitFormActivity.binding;
                    if (submitFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Object text3 = submitFormBinding3.edDescription.getText();
                    // The submitted description is the untrimmed field text, so surrounding
                    // whitespace that the length check ignored is still sent.
                    String description = (text3 == null ? "" : text3).toString();
                    ArrayList arrayList = new ArrayList(submitFormActivity.selectedImages);
                    // hasImages is taken before the video is appended, so it reflects the picked
                    // images only.
                    boolean hasImages = !arrayList.isEmpty();
                    boolean hasVideoUri = submitFormActivity.videoUri != null;
                    ActivitySubmitFormBinding submitFormBinding4 = submitFormActivity.binding;
                    if (submitFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text4 = submitFormBinding4.edEmail.getText();
                    String str4;
                    String trimmedEmail;
                    if (text4 != null && (str4 = text4.toString()) != null) {
                        trimmedEmail = StringsKt.trim((CharSequence) str4).toString();
                    } else {
                        trimmedEmail = null;
                    }
                    String contactEmail = trimmedEmail == null ? "" : trimmedEmail;
                    // Joins brand, model and SDK level; brand X and model Y on SDK 33 give
                    // X_Y_Android-33.
                    String device = Build.BRAND + "_" + Build.MODEL + "_Android-" + Build.VERSION.SDK_INT;
                    String string = submitFormActivity.getString(R.string.version_n,
                            submitFormActivity.getPackageManager().getPackageInfo(submitFormActivity.getPackageName(), 0).versionName);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ZenDeskInfo zenDeskInfo = new ZenDeskInfo(this.firstTitle, this.secondTitle, description, hasImages, hasVideoUri, contactEmail, device, string, 1);
                    Uri uri = submitFormActivity.videoUri;
                    if (uri != null) {
                        // The video joins this submission's copy of selectedImages, so the
                        // activity's own list keeps only the picked images.
                        arrayList.add(uri);
                    }
                    ActivitySubmitFormBinding submitFormBinding5 = submitFormActivity.binding;
                    if (submitFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE; it is set before the provider check, so both the launch
                    // branch and the failure branch start with the loading view shown.
                    submitFormBinding5.loadingView.setVisibility(0);
                    SubmitFormViewModel submitFormViewModel = (SubmitFormViewModel) submitFormActivity.viewModel.getValue();
                    Identity build = new AnonymousIdentity.Builder().withNameIdentifier("Painting")
                            .withEmailIdentifier(zenDeskInfo.email).build();
                    Zendesk.INSTANCE.setIdentity(build);
                    ProviderStore provider = Support.INSTANCE.provider();
                    RequestProvider requestProvider = provider != null ? provider.requestProvider() : null;
                    UploadProvider uploadProvider = provider != null ? provider.uploadProvider() : null;
                    // Both providers are required; if the provider store or either provider is
                    // missing, nothing is uploaded and false is posted to submitResult instead.
                    if (requestProvider != null && uploadProvider != null) {
                        ContentResolver contentResolver = submitFormViewModel.getApplication().getContentResolver();
                        boolean hasPic = false;
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            // getType may return null for an unknown URI, which is mapped to "" so
                            // that it matches no prefix; the case-sensitive prefix test stops at
                            // the first image.
                            String type = contentResolver.getType((Uri) it.next());
                            if (type == null) {
                                type = "";
                            }
                            if (StringsKt.startsWith(type, "image/", false)) {
                                hasPic = true;
                                break;
                            }
                        }
                        // hasPic and hasVideo come from the attachments' actual MIME types, so a
                        // picked file whose type starts with video/ sets hasVideo even without a
                        // videoUri.
                        zenDeskInfo.hasPic = hasPic;
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            String type2 = contentResolver.getType((Uri) it2.next());
                            if (type2 == null) {
                                type2 = "";
                            }
                            if (StringsKt.startsWith(type2, "video/", false)) {
                                hasVideo = true;
                                break;
                            }
                        }
                        zenDeskInfo.hasVideo = hasVideo;
                        // viewModelScope ties the upload to the view model, so it is cancelled
                        // when the view model is cleared rather than when this activity instance
                        // is recreated.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(submitFormViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(submitFormViewModel, uploadProvider, arrayList, requestProvider, zenDeskInfo, null));
                    } else {
                        // postValue delivers the failure to submitResult's observers on the main
                        // thread.
                        submitFormViewModel.submitResult.postValue(Boolean.FALSE);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Throwables of every kind, runtime ones included, leave unchanged; nothing is caught
            // for recovery.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as a missing package info without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
