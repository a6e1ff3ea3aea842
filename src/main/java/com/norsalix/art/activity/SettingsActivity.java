/*
 * Builds the settings screen, where each row is a view looked up by ID and then shown, hidden or
 * wired to a listener. Its state comes from PrefsHelper preferences, billing and premium status,
 * remote config, and the coupon list. Each switch is set from its preference before its change
 * listener is attached. SettingsClickListener and SettingsCheckedListener receive this activity
 * plus an index that selects the row's action. A preference listener is registered in onCreate and
 * unregistered in onDestroy, and onResume refreshes the log-out row. Cache clearing walks the
 * cache directory on a background coroutine after storage permission is granted.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.AdContainer;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ClearCacheBlock;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import com.ixvonix.lib.DrawableResourceIds;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.LogConfig;
import com.ixvonix.lib.PrefChangeListener;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.PremiumState;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.SettingsCheckedListener;
import com.ixvonix.lib.SettingsClickListener;
import com.ixvonix.lib.SettingsStateCallback;
import com.ixvonix.lib.SettingsStoreOwnerProvider;
import com.ixvonix.lib.SettingsViewModel;
import com.ixvonix.lib.SettingsViewModelFactoryProvider;
import com.ixvonix.lib.SizeCounter;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.UserAccountHelper;
import com.ixvonix.lib.UserSession;
import com.ixvonix.lib.UserSessionHolder;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.VipCouponList;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import kotlin.jvm.internal.Reflection;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.ixvonix.lib.Logger2;

public final class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public AppCompatImageView vipThumb;
    public LottieAnimationView effectThumb;
    public AppCompatImageView removeAdsGo;
    public AppCompatTextView remainCouponsLabel;
    public AppCompatImageView remainCouponsGo;
    public AppCompatImageView highlightAreasThumb;
    public AppCompatImageView backButton;
    public View widgetTips;
    public Toolbar toolbar;
    /**
     * Kept in a final field because SharedPreferences holds change listeners only weakly; the same
     * instance must be passed to both register and unregister.
     */
    public final PrefChangeListener preferenceListener;
    public BillingViewModel billingViewModel;
    public SwitchCompat autoChangeColorSwitch;
    public SwitchCompat vibrationSwitch;
    public SwitchCompat starsSwitch;
    public SwitchCompat showCompleteSwitch;
    public SwitchCompat musicSwitch;
    public AppCompatTextView logOutLabel;
    public AppCompatTextView versionLabel;
    public int selectionIndex = 0;
    /**
     * Resolved lazily through ViewModelLazy; the widget checks in onCreate and onResume call
     * getValue() on it.
     */
    public final ViewModelLazy viewModel;
    public AppCompatTextView highlightAreasLabel;
    public AppCompatTextView autoChangeColorLabel;
    public AppCompatTextView starsLabel;
    public AppCompatTextView widgetLabel;
    public AppCompatTextView effectLabel;
    public AppCompatTextView removeAdsLabel;
    public AppCompatTextView clearCacheLabel;
    public AppCompatTextView rateUsLabel;
    public AppCompatTextView contactUsLabel;
    public AppCompatTextView privacyPolicyLabel;
    public AppCompatTextView termsOfServiceLabel;
    /**
     * Guards the effect-animation analytics event so it is logged at most once per activity
     * instance, however often setupEffectAnimation runs.
     */
    public boolean effectTracked;
    public final SettingsStateCallback stateCallback = new SettingsStateCallback(this);

    public SettingsActivity() {
        super();
        final SettingsViewModelFactoryProvider factory = new SettingsViewModelFactoryProvider(this);
        final SettingsStoreOwnerProvider ownerProvider = new SettingsStoreOwnerProvider(this, 0);
        final SettingsStoreOwnerProvider ownerProvider2 = new SettingsStoreOwnerProvider(this, 1);
        // The providers fill ViewModelLazy's store, factory and extras slots in that order; the
        // two owner providers differ only by their index argument.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), ownerProvider, factory, ownerProvider2);
        this.preferenceListener = new PrefChangeListener(this, 4);
    }

    /**
     * Recursively deletes regular files under the given path and returns the total bytes they
     * held. Each file's length is read before it is deleted. Directories are walked but not
     * deleted themselves. A path that is neither a file nor a listable directory (including a
     * missing one) yields 0. Example: a folder with files of 100 and 250 bytes and a subfolder
     * holding a 50-byte file returns 400.
     */
    public static long deleteFileSize(final File folder) {
        long n;
        if (folder.isFile()) {
            n = 0L;
            if (folder.exists()) {
                final String msg = "deleteFile " + folder.getName();
                if ((Boolean) Logger2.isDebug.invoke()) {
                    Log.d("SettingsActivity", msg);
                }
                // The length must be read before delete(), since a deleted file reports a length
                // of 0.
                n = folder.length();
                folder.delete();
            }
        } else {
            final File[] listFiles = folder.listFiles();
            // listFiles() returns null for a non-directory or an unreadable directory; both cases
            // count as 0 bytes.
            if (listFiles == null) {
                return 0L;
            }
            n = 0L;
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                final File file = listFiles[i];
                n += deleteFileSize(file);
            }
        }
        return n;
    }

    public final void clearCache() {
        try {
            // Keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            final SizeCounter sizeCounter = new SizeCounter();
            final String cacheDirPath = this.getCacheDir().getAbsolutePath();
            final File cacheDir = new File(cacheDirPath);
            // The scope gets its own Job, so the cache walk does not depend on this activity's
            // lifecycle and keeps running off the main thread on the IO dispatcher.
            final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
            final CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCacheBlock(cacheDir, this, sizeCounter, null));
        }
        catch (IOException ex) {
            Random.Default.getClass();
            // Crashlytics records the exception only when 100 is greater than the value returned
            // by Random.Default.nextInt(0, 100).
            if (100 > Random.Default.nextInt(0, 100)) {
                // nextInt(0, 100) returns a value from 0 to 99, so every caught IOException
                // reaches this call.
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Re-binds the highlight-area row's click action and picks its thumbnail icon from the stored
     * pattern. Patterns 1, 3, 4 and 5 each map to one icon. Any other stored value, including 0
     * and 2, leaves the thumbnail as it was and overwrites the preference with the default
     * pattern.
     */
    public final void updateHighlightAreaIcon() {
        final AppCompatTextView highlightAreasLabel = this.highlightAreasLabel;
        if (highlightAreasLabel != null) {
            highlightAreasLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 4));
        }
        final Context applicationContext = this.getApplicationContext();
        final boolean prefsInitialized = PrefsHelper.initialized;
        final int defaultPattern = SettingsHighlightAreaItem.DEFAULT_PATTERN;
        // The default is SettingsHighlightAreaItem.DEFAULT_PATTERN and is used when no pattern has been stored.
        switch (PrefsHelper.getInt(applicationContext, defaultPattern, "prefHighlightAreaPattern")) {
            // Each case checks the thumbnail for null separately, because findViewById may have
            // returned null for a layout without that view.
            case 5:
                final AppCompatImageView highlightAreasThumb2 = this.highlightAreasThumb;
                if (highlightAreasThumb2 != null) {
                    highlightAreasThumb2.setImageResource(DrawableResourceIds.icon_settings_highlight_area_grid_gray);
                    break;
                }
                break;
            case 4:
                final AppCompatImageView highlightAreasThumb3 = this.highlightAreasThumb;
                if (highlightAreasThumb3 != null) {
                    highlightAreasThumb3.setImageResource(DrawableResourceIds.icon_settings_highlight_area_grid_pink);
                    break;
                }
                break;
            case 3:
                final AppCompatImageView highlightAreasThumb4 = this.highlightAreasThumb;
                if (highlightAreasThumb4 != null) {
                    highlightAreasThumb4.setImageResource(DrawableResourceIds.icon_settings_highlight_area_grid_blue);
                    break;
                }
                break;
            case 1:
                final AppCompatImageView highlightAreasThumb5 = this.highlightAreasThumb;
                if (highlightAreasThumb5 != null) {
                    highlightAreasThumb5.setImageResource(DrawableResourceIds.icon_settings_highlight_area_gray);
                    break;
                }
                break;
            default: {
                // Unknown pattern: store the default one
                PrefsHelper.putInt(applicationContext, defaultPattern, "prefHighlightAreaPattern");
            }
        }
    }

    /**
     * Makes the auto-change-colour row visible and restores its switch from "prefAutoChangeColor",
     * which defaults to true when it has never been stored.
     */
    public final void setupAutoChangeColor() {
        final AppCompatTextView tvAutoChangeColor = this.autoChangeColorLabel;
        if (tvAutoChangeColor != null) {
            tvAutoChangeColor.setVisibility(0);
        }
        final SwitchCompat autoChangeColorSwitch = this.autoChangeColorSwitch;
        if (autoChangeColorSwitch != null) {
            autoChangeColorSwitch.setVisibility(0);
        }
        final SwitchCompat autoChangeColorSwitch2 = this.autoChangeColorSwitch;
        if (autoChangeColorSwitch2 != null) {
            final boolean featureFlag = FeatureFlags.enabled;
            final boolean prefsInitialized = PrefsHelper.initialized;
            autoChangeColorSwitch2.setChecked(PrefsHelper.getBoolean(this, "prefAutoChangeColor", true));
        }
        final SwitchCompat autoChangeColorSwitch3 = this.autoChangeColorSwitch;
        if (autoChangeColorSwitch3 != null) {
            // Attached after setChecked, so restoring the saved state does not fire the listener
            // and write the preference back.
            autoChangeColorSwitch3.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new SettingsCheckedListener(this, 1));
        }
    }

    /**
     * Loads one of two Lottie animations from the string resources, depending on
     * "prefAnimEffectThumbnail" (true by default selects the "on" file). The animation's images
     * come from the asset folder named in settings_asset_folder_name.
     */
    public final void setupEffectAnimation() {
        final AppCompatTextView effectLabel = this.effectLabel;
        if (effectLabel != null) {
            effectLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 5));
        }
        final String string = this.getResources().getString(R.string.settings_asset_folder_name);
        final boolean prefsInitialized = PrefsHelper.initialized;
        String string2;
        if (!PrefsHelper.getBoolean(this, "prefAnimEffectThumbnail", true)) {
            string2 = this.getResources().getString(R.string.settings_effect_off_file);
        }
        else {
            string2 = this.getResources().getString(R.string.settings_effect_on_file);
        }
        final LottieAnimationView effectThumb = this.effectThumb;
        if (effectThumb != null) {
            final boolean featureFlag = FeatureFlags.enabled;
            // The animation and its image folder are both set before playAnimation(), so playback
            // starts with the chosen file's assets.
            effectThumb.setAnimation(string2);
            effectThumb.setImageAssetsFolder(string);
            effectThumb.playAnimation();
        }
        if (!this.effectTracked) {
            this.effectTracked = true;
            final EventTracker eventTracker = AnalyticsHolder.tracker;
            EventTracker.logSimpleEvent("SettingsPaintAnimEffect_onCreate");
        }
    }

    @Override
    public final void finish() {
        // -1 is Activity.RESULT_OK, so every finish of this screen reports success to the activity
        // that started it.
        this.setResult(-1);
        super.finish();
    }

    /**
     * Finds every settings row, restores the switch states, and applies the premium, billing,
     * remote-config and coupon rules to decide which rows are visible. Then it attaches the click
     * listeners, starts observing preference changes and logs the screen event. When several rules
     * touch the same view, the later statement wins.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Obtained eagerly from a ViewModelProvider, unlike the lazy settings view model; the
        // billing checks below read it without a null check.
        this.billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        final boolean featureFlag = FeatureFlags.enabled;
        SkinManager.Companion.getInstance();
        this.setContentView(R.layout.activity_settings_grouped);
        this.backButton = (AppCompatImageView) this.findViewById(R.id.iv_back);
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.highlightAreasLabel = (AppCompatTextView) this.findViewById(R.id.tv_highlight_areas);
        this.highlightAreasThumb = (AppCompatImageView) this.findViewById(R.id.iv_highlight_areas_thumb);
        final AppCompatTextView vibrationLabel = (AppCompatTextView) this.findViewById(R.id.tv_vibration);
        this.vibrationSwitch = (SwitchCompat) this.findViewById(R.id.vibration_switch);
        this.autoChangeColorLabel = (AppCompatTextView) this.findViewById(R.id.tv_auto_change_color);
        this.autoChangeColorSwitch = (SwitchCompat) this.findViewById(R.id.auto_change_color_switch);
        this.starsLabel = (AppCompatTextView) this.findViewById(R.id.tv_stars);
        this.starsSwitch = (SwitchCompat) this.findViewById(R.id.switch_stars);
        this.widgetLabel = (AppCompatTextView) this.findViewById(R.id.tv_widget);
        this.widgetTips = this.findViewById(R.id.widget_tips);
        final AppCompatTextView showCompleteLabel = (AppCompatTextView) this.findViewById(R.id.tv_show_complete);
        this.showCompleteSwitch = (SwitchCompat) this.findViewById(R.id.switch_show_complete);
        this.effectLabel = (AppCompatTextView) this.findViewById(R.id.tv_effect);
        this.effectThumb = (LottieAnimationView) this.findViewById(R.id.tv_effect_thumb);
        this.removeAdsLabel = (AppCompatTextView) this.findViewById(R.id.tv_remove_ads);
        this.vipThumb = (AppCompatImageView) this.findViewById(R.id.iv_vip_thumb);
        this.removeAdsGo = (AppCompatImageView) this.findViewById(R.id.iv_remove_ads_go);
        this.remainCouponsLabel = (AppCompatTextView) this.findViewById(R.id.tv_remain_coupons);
        this.remainCouponsGo = (AppCompatImageView) this.findViewById(R.id.iv_remain_coupons_go);
        final Resources resources = this.getResources();
        // These two views are resolved by name at runtime; getIdentifier returns 0 when the name
        // is absent, so both may end up null and are only used behind null checks.
        final AppCompatTextView backgroundMusicLabel = (AppCompatTextView) this.findViewById(resources.getIdentifier("tv_music", "id", this.getPackageName()));
        final Resources resources2 = this.getResources();
        this.musicSwitch = (SwitchCompat) this.findViewById(resources2.getIdentifier("music_switch", "id", this.getPackageName()));
        this.clearCacheLabel = (AppCompatTextView) this.findViewById(R.id.tv_clear_cache);
        this.rateUsLabel = (AppCompatTextView) this.findViewById(R.id.tv_rate_us);
        this.contactUsLabel = (AppCompatTextView) this.findViewById(R.id.tv_contact_us);
        this.privacyPolicyLabel = (AppCompatTextView) this.findViewById(R.id.tv_private_policy);
        this.termsOfServiceLabel = (AppCompatTextView) this.findViewById(R.id.tv_terms_of_service);
        this.logOutLabel = (AppCompatTextView) this.findViewById(R.id.tv_log_out);
        this.versionLabel = (AppCompatTextView) this.findViewById(R.id.tv_version);
        final AppCompatImageView backButton = this.backButton;
        if (backButton != null) {
            backButton.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 6));
        }
        final Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener((View.OnClickListener) new SettingsClickListener(this, 9));
        }
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeAsUpIndicator(DrawableResourceIds.ic_settings_back);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // Must run after highlightAreasLabel and highlightAreasThumb have been looked up, or it
        // finds nulls and sets neither the listener nor the icon.
        this.updateHighlightAreaIcon();
        PrefsHelper.getBoolean(this, "prefSoundEffect", true);
        // Vibration defaults to off (false), unlike the other switches restored here, which
        // default to on.
        final boolean booleanPref = PrefsHelper.getBoolean(this, "prefFinishedVibration", false);
        final SwitchCompat vibrationSwitch = this.vibrationSwitch;
        if (vibrationSwitch != null) {
            vibrationSwitch.setChecked(booleanPref);
        }
        final SwitchCompat vibrationSwitch2 = this.vibrationSwitch;
        if (vibrationSwitch2 != null) {
            // As with every switch here, the listener is attached after setChecked, so restoring
            // the saved state does not trigger a preference write.
            vibrationSwitch2.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new SettingsCheckedListener(this, 0));
        }
        this.setupAutoChangeColor();
        final SwitchCompat starsSwitch = this.starsSwitch;
        if (starsSwitch != null) {
            // 8 is View.GONE; the stars row is always hidden on this screen.
            starsSwitch.setVisibility(8);
        }
        final AppCompatTextView starsLabel = this.starsLabel;
        if (starsLabel != null) {
            starsLabel.setVisibility(8);
        }
        final SwitchCompat showCompleteSwitch = this.showCompleteSwitch;
        if (showCompleteSwitch != null) {
            showCompleteSwitch.setChecked(PrefsHelper.getBoolean(this, "prefShowCompleteInLibrary", true));
        }
        final SwitchCompat showCompleteSwitch2 = this.showCompleteSwitch;
        if (showCompleteSwitch2 != null) {
            showCompleteSwitch2.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new SettingsCheckedListener(this, 2));
        }
        final SwitchCompat musicSwitch = this.musicSwitch;
        if (musicSwitch != null) {
            final boolean prefsInitialized = PrefsHelper.initialized;
            musicSwitch.setChecked(PrefsHelper.getBoolean(this, "prefPlayMusic", true));
        }
        final SwitchCompat musicSwitch2 = this.musicSwitch;
        if (musicSwitch2 != null) {
            musicSwitch2.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new SettingsCheckedListener(this, 3));
        }
        // Premium users never see the effect row; only non-premium users get the animation, its
        // click action and its one-time event.
        if (!PremiumState.getActive()) {
            this.setupEffectAnimation();
        }
        else {
            final AppCompatTextView effectLabel = this.effectLabel;
            if (effectLabel != null) {
                effectLabel.setVisibility(8);
            }
            final LottieAnimationView effectThumb = this.effectThumb;
            if (effectThumb != null) {
                effectThumb.setVisibility(8);
            }
        }
        final BillingViewModel billingViewModel = this.billingViewModel;
        // A non-subscriber gets a clickable remove-ads row with the arrow and no VIP badge; a
        // subscriber gets the VIP badge and no arrow.
        if (!billingViewModel.isSubscribed()) {
            final AppCompatTextView removeAdsLabel = this.removeAdsLabel;
            if (removeAdsLabel != null) {
                removeAdsLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 10));
            }
            final AppCompatImageView vipThumb = this.vipThumb;
            if (vipThumb != null) {
                vipThumb.setVisibility(8);
            }
            final AppCompatImageView removeAdsGo = this.removeAdsGo;
            if (removeAdsGo != null) {
                removeAdsGo.setVisibility(0);
            }
        }
        else {
            final AppCompatImageView vipThumb2 = this.vipThumb;
            if (vipThumb2 != null) {
                vipThumb2.setVisibility(0);
            }
            final AppCompatImageView removeAdsGo2 = this.removeAdsGo;
            if (removeAdsGo2 != null) {
                removeAdsGo2.setVisibility(8);
            }
        }
        // Hides the whole remove-ads row in debug builds or when remote config does not report a
        // premium user, overriding the subscription branch above.
        if (PaintingApplication.isDebugBuild || !RemoteConfigManager.Companion.getInstance().isPremiumUser()) {
            final AppCompatTextView removeAdsLabel2 = this.removeAdsLabel;
            if (removeAdsLabel2 != null) {
                removeAdsLabel2.setVisibility(8);
            }
            final AppCompatImageView vipThumb3 = this.vipThumb;
            if (vipThumb3 != null) {
                vipThumb3.setVisibility(8);
            }
            final AppCompatImageView removeAdsGo3 = this.removeAdsGo;
            if (removeAdsGo3 != null) {
                removeAdsGo3.setVisibility(8);
            }
        }
        final AppCompatTextView remainCouponsLabel = this.remainCouponsLabel;
        if (remainCouponsLabel != null) {
            // The coupon row and its arrow are visible (0) only when the coupon list has at least
            // one entry and gone (8) when it is empty; the click listener is attached either way.
            remainCouponsLabel.setVisibility(!((Collection) VipCouponList.Companion.getVipCouponList().getCouponList()).isEmpty() ? 0 : 8);
        }
        final AppCompatImageView remainCouponsGo = this.remainCouponsGo;
        if (remainCouponsGo != null) {
            remainCouponsGo.setVisibility(!((Collection) VipCouponList.Companion.getVipCouponList().getCouponList()).isEmpty() ? 0 : 8);
        }
        final AppCompatTextView remainCouponsLabel2 = this.remainCouponsLabel;
        if (remainCouponsLabel2 != null) {
            remainCouponsLabel2.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 11));
        }
        // These seven labels are used without null checks, so activity_settings_grouped must
        // contain each of their IDs or onCreate throws NullPointerException.
        this.clearCacheLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 12));
        this.rateUsLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 13));
        this.contactUsLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 0));
        this.privacyPolicyLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 1));
        this.termsOfServiceLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 2));
        this.versionLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 3));
        this.logOutLabel.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 7));
        try {
            // getPackageInfo throws when the package cannot be resolved; the catch below then
            // hides the version row instead of showing a blank version.
            this.versionLabel.setText(this.getString(R.string.version_n, this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName));
        }
        catch (Exception obj) {
            this.versionLabel.setVisibility(8);
        }
        final AdContainer adContainer = (AdContainer) this.findViewById(R.id.ad_view);
        if (adContainer != null) {
            // Registered as a lifecycle observer, so the ad view receives this activity's
            // lifecycle events.
            this.getLifecycle().addObserver(adContainer);
        }
        final AppCompatTextView widgetLabel = this.widgetLabel;
        if (widgetLabel != null) {
            final boolean widgetFlag = FeatureFlags.enabled;
            // The widget label and its tips are hidden here, and the tips are hidden again in
            // onResume; the label still gets a click listener afterwards.
            widgetLabel.setVisibility(8);
        }
        final View widgetTips = this.widgetTips;
        if (widgetTips != null) {
            final SettingsViewModel value = (SettingsViewModel) viewModel.getValue();
            final boolean widgetFlag = FeatureFlags.enabled;
            widgetTips.setVisibility(8);
        }
        final AppCompatTextView widgetLabel2 = this.widgetLabel;
        if (widgetLabel2 != null) {
            widgetLabel2.setOnClickListener((View.OnClickListener) new SettingsClickListener(this, 8));
        }
        final AppCompatTextView removeAdsLabel3 = this.removeAdsLabel;
        // Evaluated after all visibility rules have been applied, so the store event is logged
        // only when the remove-ads row is actually shown.
        if (removeAdsLabel3 != null && removeAdsLabel3.getVisibility() == 0) {
            final EventTracker eventTracker = AnalyticsHolder.tracker;
            EventTracker.logSimpleEvent("setting_store_onCreate");
        }
        final boolean storeFlag = FeatureFlags.enabled;
        final AppCompatImageView removeAdsGo4 = this.removeAdsGo;
        if (removeAdsGo4 != null) {
            // Runs after every earlier branch, so the remove-ads arrow always ends up hidden.
            removeAdsGo4.setVisibility(8);
        }
        this.setStateBarMargin(this.toolbar);
        final boolean prefsInitialized = PrefsHelper.initialized;
        // Registered last, after all switches are restored, so the initial setChecked calls are
        // not reported as preference changes; it is paired with the unregister call in onDestroy.
        PrefsHelper.getPrefs(this).registerOnSharedPreferenceChangeListener(this.preferenceListener);
        final EventTracker eventTracker = AnalyticsHolder.tracker;
        EventTracker.logSimpleEvent("Settings_onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final boolean prefsInitialized = PrefsHelper.initialized;
        // Uses the same listener instance that onCreate registered; a different instance would
        // stay registered.
        PrefsHelper.getPrefs(this).unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on request code 1001 with a first result of 0
        // (PackageManager.PERMISSION_GRANTED); an empty result array, which the system delivers
        // when the request is interrupted, does nothing.
        if (requestCode == 1001 && !(grantResults.length == 0) && grantResults[0] == 0) {
            this.clearCache();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final View widgetTips = this.widgetTips;
        if (widgetTips != null) {
            final SettingsViewModel value = (SettingsViewModel) viewModel.getValue();
            final boolean featureFlag = FeatureFlags.enabled;
            // Hidden again on every resume, so the tips stay gone after returning from another
            // screen.
            widgetTips.setVisibility(8);
        }
        final AppCompatTextView logOutLabel = this.logOutLabel;
        final UserSession session = UserSessionHolder.session;
        final String accountTag = UserAccountHelper.TAG;
        // Re-checked on every resume, so the log-out row follows a login or logout that happened
        // on another screen; the label is used without a null check.
        logOutLabel.setVisibility(UserAccountHelper.isLoggedIn(this) ? 0 : 8);
    }
}
