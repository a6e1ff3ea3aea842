/*
 * Routes a click to one of many handlers picked by the integer kind fixed at construction, casting
 * target to whatever type that case expects. Most cases forward to a method on the target or its
 * class; others dismiss dialogs, log analytics events, clear recent searches, toggle password
 * masking, reset player track selections, or open a community link. Activity launches go through
 * startActivityWithBrandSafety, which reports the intent to BrandSafetyUtils before starting it. A
 * target whose type does not match its kind throws ClassCastException on the first click, not at
 * construction.
 */
package com.ixvonix.lib

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.e
import com.google.android.exoplayer2.ui.h
import com.google.android.exoplayer2.ui.k
import com.google.android.exoplayer2.ui.m
import com.google.android.exoplayer2.util.Util
import com.google.android.material.datepicker.n
import com.inmobi.media.N6
import com.norsalix.art.activity.ModuleThemeActivity
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.view.MultipleTextViewGroup
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import io.bidmachine.PrivacySheetData
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.nativead.view.NativeAdOverlayContainer
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.mraid.MRAIDView
import zendesk.classic.messaging.MessagingActivity
import zendesk.support.request.RequestActivity

/**
 * One listener class serves every case, so whoever builds it must pair kind and target correctly;
 * nothing checks the pairing before the cast in onClick.
 */
class ClickDispatcher3(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any kind outside 0 through 28, including a negative one, falls to the else branch and is
        // cast to m.
        when (kind) {
            0 -> {
                // Like kinds 2, 6, 8, 9, 17, 20, 24 and 25, this forwards to a static helper on
                // the target's class, with the target first and the clicked view second.
                MRAIDView.m(target as MRAIDView, v)
            }
            1 -> {
                val datePicker = target as n<*>
                datePicker.B.isEnabled = datePicker.d().y()
                datePicker.z.toggle()
                // The flag o flips: 1 becomes 0, and any other value, 0 included, becomes 1.
                datePicker.o = if (datePicker.o != 1) 1 else 0
                datePicker.h(datePicker.z)
                datePicker.g()
            }
            2 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }
            3 -> {
                (target as MessagingActivity?)!!.let {
                    // Opens the system app-details settings screen for this activity's own
                    // package, built as a package: URI from packageName; a null target throws at
                    // the non-null assertion.
                    startActivityWithBrandSafety(it, Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", it.packageName, null)
                    ))
                }
            }
            4 -> {
                (target as ModuleThemeActivity).finish()
            }
            // The clicked view's tag must be a non-null String, or the cast throws; with no
            // listener set, the click is dropped.
            5 -> {
                (target as MultipleTextViewGroup).onTagClickListener?.onTagClick(v?.tag as String)
            }
            6 -> {
                N6.a(target as N6, v)
            }
            7 -> {
                (target as NativeAd).onNativeClick(v)
            }
            8 -> {
                NativeAdOverlayContainer.a(target as PrivacySheetData, v)
            }
            9 -> {
                NativeAdRendererImpl.b(target as NativeAdRendererImpl, v)
            }
            10 -> {
                (target as NewsFragment).scrollToTop()
            }
            11 -> {
                (target as NewsInfo).run {
                    // Posts whose id is invalid_id are not logged; every other id is sent under
                    // PostKey.
                    if (id != "invalid_id") {
                        EventTracker.logEvent(Bundle().apply { putString("PostKey", id) }, "Newspage_post_onClick")
                    }
                }
            }
            12 -> {
                (target as CloseableDialog).dismissAllowingStateLoss()
            }
            13 -> {
                (target as DismissibleDialog).dismissAllowingStateLoss()
            }
            14 -> {
                (target as DailyFragment).run {
                    binding.ruleTipView.visibility = View.VISIBLE
                    // The tip stays visible until ActionRunnable with kind 12 runs on that view
                    // 5000 ms later; the event is logged on every click, even when the tip is
                    // already showing.
                    val action = ActionRunnable(this, 12)
                    binding.ruleTipView.postDelayed(action, 5000)
                    EventTracker.logSimpleEvent("Daily_RuleIcon_onClick")
                }
            }
            15 -> {
                (target as Context).run {
                    val remoteConfig = RemoteConfigManager.getInstance()
                    // The link comes from remote config, falling back to the in-app default for
                    // gift_fb_group_link; if that default is missing or not a String, the cast
                    // throws.
                    val facebookPageLink =
                        remoteConfig.getString(
                            "gift_fb_group_link",
                            remoteConfig.defaults["gift_fb_group_link"] as String
                        )
                    // The launches in the first, second and last branches catch Exception
                    // themselves, so the toast shows only when an ActivityNotFoundException
                    // escapes some other step of this block.
                    try {
                        val packageName = "com.facebook.katana"
                        var hasFacebookInstalled = false
                        if (!TextUtils.isEmpty(packageName)) {
                            try {
                                val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                                // The app counts as installed only when the returned info names
                                // exactly the queried package.
                                if (!TextUtils.isEmpty(appInfo.packageName) && appInfo.packageName == packageName) {
                                    hasFacebookInstalled = true
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                // The Facebook app is not installed
                            }
                        }
                        // Without the app, the link opens with whatever handles ACTION_VIEW;
                        // FLAG_ACTIVITY_NEW_TASK lets a plain Context that is not an activity
                        // start it.
                        if (!hasFacebookInstalled) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(facebookPageLink)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            try {
                                startActivityWithBrandSafety(this, intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (facebookPageLink.contains("permalink")) {
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(facebookPageLink)
                                intent.setPackage("com.facebook.katana")
                                startActivityWithBrandSafety(this, intent)
                            } catch (e: Exception) {
                                // Failures to open the Facebook app are ignored
                            }
                        } else if (facebookPageLink.contains("100000000000000")) {
                            if (!LinkUtils.openUrl(this, "fb://page/100000000000000")) {
                                LinkUtils.openUrl(this, facebookPageLink)
                            }
                        } else {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(facebookPageLink)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            try {
                                startActivityWithBrandSafety(this, intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.makeToast(com.ixvonix.lib.R.string.toast_message_no_browser, this, 0).show()
                    }

                    // Logged whichever branch ran, including after the no-browser toast, unless an
                    // exception other than ActivityNotFoundException escapes the block.
                    EventTracker.logSimpleEvent("Facebook_Giftbutton_onClick")
                }
            }
            16 -> {
                (target as X90).let {
                    val editText = it.f
                    if (editText != null) {
                        // Nothing happens when f is null. Otherwise masking flips between
                        // PasswordTransformationMethod and none, and the old selection end is put
                        // back afterward; it is -1 when there is no selection, so then no
                        // selection is set.
                        val currentCursorPosition = editText.selectionEnd
                        if (it.f?.transformationMethod is PasswordTransformationMethod) {
                            it.f?.transformationMethod = null
                        } else {
                            it.f?.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (currentCursorPosition >= 0) {
                            it.f?.setSelection(currentCursorPosition)
                        }
                        it.q()
                    }
                }
            }
            17 -> {
                PlayerControlView.b(target as PlayerControlView, v)
            }
            18 -> {
                (target as NoticeDialog).dismissAllowingStateLoss()
            }
            19 -> {
                RendererHelper.b(v, target as Runnable)
            }
            20 -> {
                RequestActivity.h(target as RequestActivity, v)
            }
            // The invoke result is discarded; only the side effect of the function matters here.
            21 -> {
                // A DispatchingAction, which is a Function0 (not in the build yet: its Moloco,
                // fetch2 and Room cases).
                (target as Function0<*>).invoke()
            }
            22 -> {
                // With no callback, nothing is cleared. Otherwise the stored prefSearchRecent
                // entry, the activity's in-memory list and the adapter's items are all emptied, so
                // the stored and shown histories stay in step.
                val callback = (target as SearchHistoryView).callback
                if (callback != null) {
                    val activity = callback.activity
                    PrefsHelper.remove(activity, "prefSearchRecent")
                    activity.recentSearchList.clear()
                    activity.recentAdapter?.let {
                        it.items.clear()
                        it.update(null)
                        it.notifyDataSetChanged()
                    }
                }
            }
            23 -> {
                (target as PaintingSettings).dismissAllowingStateLoss()
            }
            24 -> {
                SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, v)
            }
            25 -> {
                StyledPlayerControlView.b(target as StyledPlayerControlView, v)
            }
            26 -> {
                (target as e).let {
                    // Runs only when a player is attached: it removes audio track overrides,
                    // re-enables the audio track type, stores the auto label at index 1 of
                    // settingsAdapter.j and closes settingsWindow.
                    if (it.k.player != null) {
                        val parameters = it.k.player!!.trackSelectionParameters
                        Util.castNonNull(it.k.player).setTrackSelectionParameters(
                            parameters
                                .buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                                .build()
                        )
                        it.k.settingsAdapter.j[1] = it.k.resources.getString(R.string.exo_track_selection_auto)
                        it.k.settingsWindow.dismiss()
                    }
                }
            }
            27 -> {
                (target as h).let {
                    it.f.onSettingViewClicked(it.adapterPosition)
                }
            }
            28 -> {
                (target as k).let {
                    if (it.k.player != null) {
                        val parameters = it.k.player!!.trackSelectionParameters
                        // Inverting SELECTION_FLAG_FORCED (value 2) gives -3, every bit except the
                        // forced one, so the selector ignores all text selection flags except
                        // forced; text overrides are cleared first.
                        it.k.player!!.setTrackSelectionParameters(
                            parameters.buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                                .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv())
                                .build()
                        )
                        it.k.settingsWindow.dismiss()
                    }
                }
            }
            else -> {
                (target as m).let {
                    // g is called on every click; then q starts for the overflow-show button, r
                    // starts for overflow-hide, and any other view id starts neither.
                    it.g()
                    if (v?.id == R.id.exo_overflow_show) {
                        it.q.start()
                    } else if (v?.id == R.id.exo_overflow_hide) {
                        it.r.start()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Logs the call and returns quietly on a null intent; otherwise it reports the intent to
         * BrandSafetyUtils.detectAdClick with a fixed package name, then starts it, leaving launch
         * errors such as ActivityNotFoundException to the caller.
         */
        @JvmStatic
        fun startActivityWithBrandSafety(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
