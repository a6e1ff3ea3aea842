/*
 * Preference change listener whose type, fixed at construction, chooses both how target is cast
 * and how a changed key is handled. The handling is cache eviction, a privacy-manager delegate,
 * deep-link handling, or UI refreshes on the painting, task-list or settings screen. The painting,
 * task-list and settings branches and the deep-link branch act only on the keys they name. Any
 * other key, and a null key, returns there without effect. The target must be of the type its
 * branch casts to, or a ClassCastException is thrown when that cast runs.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.amazon.aps.ads.privacy.ApsPrivacyManager;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SettingsActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    /**
     * Object the branch works on. It is an ApsPrivacyManager for type 0, a Context for 1, a
     * PaintingTaskActivity for 2 and a PaintingTaskListActivity for 3. It is a SettingsActivity
     * for every other type except TYPE_CACHE, where it is null.
     */
    public final Object target;

    /** The type of the preference cache's own listener. */
    public static final int TYPE_CACHE = -1;

    /** The preference cache's listener: a changed key is dropped from PreferencesHelper's cache. */
    public PrefChangeListener() {
        this(null, TYPE_CACHE);
    }

    public PrefChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        switch (this.type) {
            case TYPE_CACHE:
                PreferencesHelper.removeCached(sharedPreferences, key);
                return;
            case 0:
                // Hands every change, whatever the key, to ApsPrivacyManager's static helper
                // together with the manager this listener is bound to.
                ApsPrivacyManager.a((ApsPrivacyManager) this.target, sharedPreferences, key);
                return;
            case 1:
                // The hash check is a quick pre-filter; equals decides, so a different key that
                // shares the hash does nothing.
                if (key != null && key.hashCode() == 629233382 && key.equals("deeplink")) {
                    // Reads the stored deeplink string, which is null when the key was removed,
                    // and passes it on with the target context.
                    AppUtils.handleDeepLink((Context) this.target, sharedPreferences.getString(key, null));
                    return;
                }
                return;
            case 2:
                int noneIndex = PaintingTaskActivity.NONE_INDEX;
                if (key != null) {
                    // This cast runs for any non-null key, whether or not the key matches a case
                    // below.
                    final PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) this.target;
                    // Each case compares the key's hash first and then confirms with equals, the
                    // same pattern the other branches use.
                    switch (key.hashCode()) {
                        case -1422216270:
                            if (key.equals("prefHighlightAreaPattern")) {
                                // Runs a TaskViewInvalidator coroutine in the activity's lifecycle
                                // scope. That scope is cancelled when the activity is destroyed,
                                // so the work cannot outlive the screen.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(paintingTaskActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskViewInvalidator(paintingTaskActivity, null));
                                return;
                            }
                            return;
                        case -1005350681:
                            if (key.equals("prefAnimEffectThumbnail")) {
                                boolean initialized = PrefsHelper.initialized;
                                // The flag is true only when the stored preference (default true)
                                // is on and premium is not active. For example, a stored true with
                                // premium active gives false.
                                paintingTaskActivity.animEffectThumbnail = PrefsHelper.getBoolean(paintingTaskActivity, "prefAnimEffectThumbnail", true) && !PremiumState.getActive();
                                return;
                            }
                            return;
                        case 452553115:
                            if (key.equals("prefShowDoubleHints")) {
                                paintingTaskActivity.updateProgressViews();
                                return;
                            }
                            return;
                        case 644125119:
                            if (key.equals("prefGlobalBucketCount")) {
                                sharedPreferences.getInt("prefGlobalBucketCount", 0);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                int initialIndex = PaintingTaskListActivity.INITIAL_INDEX;
                // Unlike the painting and settings branches, the list activity is cast only after
                // the key has matched.
                if (key != null && key.hashCode() == 1382023728 && key.equals("prefThemeData")) {
                    ThemeManager themeManager = ThemeManager.getInstance();
                    // Recreates the list screen only when ThemeManager flags that it is needed,
                    // then clears the flag, so a later theme change with no new flag leaves the
                    // screen as it is.
                    if (themeManager.getInstance().needsRecreate) {
                        ((PaintingTaskListActivity) this.target).recreate();
                        themeManager.getInstance().needsRecreate = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                int defaultState = SettingsActivity.DEFAULT_STATE;
                if (key != null) {
                    SettingsActivity settingsActivity = (SettingsActivity) this.target;
                    switch (key.hashCode()) {
                        case -1436755007:
                            if (key.equals("prefAutoChangeColor")) {
                                settingsActivity.setupAutoChangeColor();
                                return;
                            }
                            return;
                        case -1422216270:
                            if (key.equals("prefHighlightAreaPattern")) {
                                settingsActivity.updateHighlightAreaIcon();
                                return;
                            }
                            return;
                        case -1005350681:
                            if (key.equals("prefAnimEffectThumbnail")) {
                                settingsActivity.setupEffectAnimation();
                                return;
                            }
                            return;
                        case -860059299:
                            if (key.equals("prefSoundEffect")) {
                                PrefsHelper.getBoolean(settingsActivity, "prefSoundEffect", true);
                                return;
                            }
                            return;
                        case -715228579:
                            if (key.equals("prefFinishedVibration")) {
                                // Reads the stored vibration setting with default false, sets the
                                // switch to it, then attaches a new SettingsCheckedListener of
                                // kind 0. Each step is skipped while the switch field is null.
                                boolean vibrationEnabled = PrefsHelper.getBoolean(settingsActivity, "prefFinishedVibration", false);
                                SwitchCompat switchCompat = settingsActivity.vibrationSwitch;
                                if (switchCompat != null) {
                                    switchCompat.setChecked(vibrationEnabled);
                                }
                                CompoundButton compoundButton = settingsActivity.vibrationSwitch;
                                if (compoundButton != null) {
                                    // Because this comes after setChecked, that setChecked call
                                    // reaches only a listener the switch already held, not this
                                    // new one.
                                    compoundButton.setOnCheckedChangeListener(new SettingsCheckedListener(settingsActivity, 0));
                                    return;
                                }
                                return;
                            }
                            return;
                        case -596559869:
                            if (key.equals("prefShowStarsAnimation")) {
                                View starsView = settingsActivity.starsSwitch;
                                if (starsView != null) {
                                    // Hides both the stars switch and its label (8 is View.GONE),
                                    // each only if present. No branch here makes them visible
                                    // again.
                                    starsView.setVisibility(8);
                                }
                                View labelView = settingsActivity.starsLabel;
                                if (labelView != null) {
                                    labelView.setVisibility(8);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 2016813597:
                            if (key.equals("prefJigsawShape")) {
                                boolean enabled = FeatureFlags.enabled;
                                return;
                            }
                            return;
                        case 2134530749:
                            if (key.equals("prefShowCompleteInLibrary")) {
                                SwitchCompat showCompleteCompat = settingsActivity.showCompleteSwitch;
                                if (showCompleteCompat != null) {
                                    // Same steps as the vibration switch, with a default of true
                                    // and listener kind 2.
                                    showCompleteCompat.setChecked(PrefsHelper.getBoolean(settingsActivity, "prefShowCompleteInLibrary", true));
                                }
                                CompoundButton showCompleteButton = settingsActivity.showCompleteSwitch;
                                if (showCompleteButton != null) {
                                    showCompleteButton.setOnCheckedChangeListener(new SettingsCheckedListener(settingsActivity, 2));
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
