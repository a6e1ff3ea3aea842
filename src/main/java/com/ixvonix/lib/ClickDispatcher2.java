/*
 * Routes one click to a handler chosen by a fixed action id, so a single listener type serves many
 * views. The target is cast to the type that id expects. App cases run inline: picking images,
 * collapsing an app bar, dismissing dialogs, finishing theme screens, or asking for login before
 * an upload. Ids 3, 7 and 9 to 17, and any id not listed, pass the target and the clicked view on
 * to a method of an SDK type.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.activity.SubmitFormActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.ThemeRewardActivity;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.zmaticoo.sdk.flow.components.TemplatePlayComponent;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Fixed at construction; it must match the type of target, or onClick throws
     * ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImagePreviewAdapter imagePreviewAdapter = (ImagePreviewAdapter) this.target;
                TaggedWrapper taggedWrapper = imagePreviewAdapter.listener;
                // If the adapter has no listener set, the click does nothing.
                if (taggedWrapper != null) {
                    SubmitFormActivity submitFormActivity = (SubmitFormActivity) taggedWrapper.target;
                    int i = SubmitFormActivity.DEFAULT_INDEX;
                    // pickImages is called on the listener's target, which must be a
                    // SubmitFormActivity.
                    submitFormActivity.pickImages();
                    break;
                }
                break;
            case 1:
                // Here target is a View, and the app bar is looked up beneath it; a view without
                // one is left unchanged.
                AppBarLayout appBarLayout = (AppBarLayout) ((View) this.target).findViewById(R.id.app_bar);
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(false);
                }
                break;
            case 2:
                ((AppDialogFragment) this.target).dismissAllowingStateLoss();
                break;
            case 3:
                ((TemplatePlayComponent) this.target).b(view);
                break;
            case 4:
                // Id 4 only finishes the detail activity and logs nothing, unlike id 5.
                int i2 = ThemeDetailActivity.DEFAULT_INDEX;
                ((ThemeDetailActivity) this.target).finish();
                break;
            case 5:
                int i3 = ThemeRewardActivity.DEFAULT_REWARD_TYPE;
                ThemeRewardActivity themeRewardActivity = (ThemeRewardActivity) this.target;
                themeRewardActivity.finish();
                LogPool logPool = AdUnits.logPool;
                Bundle bundle = new Bundle();
                String stringExtra = themeRewardActivity.getIntent().getStringExtra("extra_theme_id");
                // A missing theme id is logged as an empty themeKey rather than null.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                bundle.putString("themeKey", stringExtra);
                LogPool.logEvent(bundle, "Theme_GiftDialog_Button_onClick");
                break;
            case 6:
                UploadButtonContext uploadContext = (UploadButtonContext) this.target;
                // A null context skips the case entirely.
                if (uploadContext != null) {
                    String tag = UserAccountHelper.TAG;
                    FragmentActivity activity = uploadContext.activity;
                    // Only a logged-out user gets past this check; for a logged-in user the case
                    // ends in the thrown exception.
                    if (UserAccountHelper.isLoggedIn(activity)) {
                        Intrinsics.checkNotNullExpressionValue(activity.getSupportFragmentManager(), "getSupportFragmentManager(...)");
                        throw new RuntimeException("Should not be here");
                    }
                    AchieveFragment fragment = uploadContext.fragment;
                    // The source is recorded on the fragment before requestLogin runs.
                    fragment.loginSource = "click_upload_button";
                    ToastUtil i4 = ToastUtil.INSTANCE;
                    ToastUtil.makeToast(R.string.ugc_upload_log_in_tips, activity, 0).show();
                    UserAccountHelper.requestLogin(fragment, activity);
                    LogPool logPool2 = AdUnits.logPool;
                    LogPool.logSimpleEvent("UGC_UploadButton_onClick");
                    break;
                }
                break;
            case 7:
                WatermarkImageButton.a((WatermarkImageButton) this.target, view);
                break;
            case 8:
                PromptDialog dialog = (PromptDialog) this.target;
                // getClass() throws NullPointerException when target is null, before dismiss can
                // run.
                dialog.getClass();
                dialog.dismiss();
                break;
            case 9:
                ((com.zmaticoo.sdk.flow.components.video.a) this.target).c(view);
                break;
            case 10:
                io.bidmachine.rendering.internal.view.privacy.b.c((io.bidmachine.rendering.internal.view.privacy.b) this.target, view);
                break;
            case 11:
                ((com.zmaticoo.sdk.flow.components.banner.c) this.target).b(view);
                break;
            case 12:
                com.inmobi.media.i2.a((com.inmobi.media.i2) this.target, view);
                break;
            case 13:
                com.applovin.impl.j1.a((com.applovin.impl.j1) this.target, view);
                break;
            case 14:
                com.inmobi.media.l8.a((com.inmobi.media.l8) this.target, view);
                break;
            case 15:
                com.applovin.impl.r1.e((com.applovin.impl.r1) this.target, view);
                break;
            case 16:
                com.applovin.impl.z0.g((com.applovin.impl.z0) this.target, view);
                break;
            case 17:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b) this.target, view);
                break;
            default:
                // Any id not listed, negative ones included, treats target as a
                // POBCTAOverlayHandler.
                POBCTAOverlayHandler.b((POBCTAOverlayHandler) this.target, view);
                break;
        }
    }

    /**
     * Always builds an id 8 dispatcher, whatever i is, so a click dismisses the given dialog.
     */
    public ClickDispatcher2(PromptDialog dialog, String str, int i) {
        this.actionId = 8;
        this.target = dialog;
    }
}
