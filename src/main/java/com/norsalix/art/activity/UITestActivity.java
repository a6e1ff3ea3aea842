/*
 * Provides a test screen that triggers dialogs, guides and event flows and toggles debug settings.
 * The constructor prepares a lazily created UITestViewModel, built from store, factory and extras
 * producers. onCreate shows the screen only when the remote admin version code is at most the
 * app's version code, and otherwise finishes at once. On the shown path, each view gets a
 * UITestClickListener, UITestCheckedListener or throttled UITestDelayedAction carrying this
 * activity and an action number. Switch states start from EventItem's debugging values and stored
 * preferences.
 */
package com.norsalix.art.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelLazy;

import com.ixvonix.lib.UITestCheckedListener;
import com.ixvonix.lib.UITestClickListener;
import com.ixvonix.lib.UITestDelayedAction;
import com.ixvonix.lib.UITestStoreProducer;
import com.ixvonix.lib.UITestViewModelFactory;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.ChannelFactory;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.UITestViewModel;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.EventItem;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class UITestActivity extends BaseActivity {
    public static final int DEFAULT_TEST_VALUE = 0;
    /**
     * ViewModelLazy builds the view model only on the first read of its value, not in the
     * constructor, which runs before the activity has a context or view-model store.
     */
    public final ViewModelLazy viewModel;
    public AppCompatTextView testThemeText;
    public AppCompatEditText themeIdEdit;
    public AppCompatTextView cardEventText;
    public SwitchCompat cardEventSwitch;
    public AppCompatTextView cardEventAddText;
    public AppCompatTextView cardEventAdText;
    public AppCompatTextView cardEventGuideText;
    public AppCompatTextView cardEventDoneText;
    public AppCompatEditText cardEventKeyEdit;
    public AppCompatTextView puzzleEventText;
    public SwitchCompat puzzleEventSwitch;
    public AppCompatEditText puzzleEventKeyEdit;
    public AppCompatTextView puzzleGuideText;
    public AppCompatTextView puzzleUnlockText;
    public AppCompatTextView puzzleRewardText;
    public AppCompatTextView puzzleEventDoneText;
    public AppCompatTextView badgeEventText;
    public AppCompatEditText badgeEventKeyEdit;
    public AppCompatTextView badgeGuideText;
    public AppCompatTextView badgePosterText;
    public AppCompatTextView badgeShareText;
    public SwitchCompat testListSwitch;
    public SwitchCompat showRecommendSwitch;
    public AppCompatTextView unlockRewardLoadingText;
    public AppCompatTextView hintRewardLoadingText;
    public AppCompatTextView networkErrorText;
    public AppCompatTextView logOutDialogText;
    public AppCompatTextView exitDetailDialogText;
    public AppCompatTextView logInOnDifferentDeviceText;

    public UITestActivity() {
        UITestViewModelFactory factoryProducer = new UITestViewModelFactory(this);
        // The arguments follow ViewModelLazy's order of class, store producer, factory producer
        // and extras producer, so UITestStoreProducer with 0 supplies the store and with 1 the
        // creation extras; Reflection turns the Java class into the Kotlin class it requires.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(UITestViewModel.class),
                new UITestStoreProducer(this, 0),
                factoryProducer,
                new UITestStoreProducer(this, 1)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For example, an admin code of 120 with app code 125 shows the screen, while an admin
        // code of 130 finishes the activity.
        if (RemoteConfigManager.Companion.getInstance(this).getAdminVersionCode() <= Logger2.getVersionCode(this)) {
            setContentView(R.layout.activity_ui_test_layout);

            // The lookups assign to typed fields, so a layout view of a different class would fail
            // with ClassCastException at these lines.
            testThemeText = findViewById(R.id.tv_test_theme);
            themeIdEdit = findViewById(R.id.et_theme_id);

            cardEventText = findViewById(R.id.tv_test_card_event);
            cardEventSwitch = findViewById(R.id.switch_card_event);
            cardEventAddText = findViewById(R.id.tv_test_card_event_add);
            cardEventAdText = findViewById(R.id.tv_test_card_event_ad);
            cardEventGuideText = findViewById(R.id.tv_test_card_event_guide);
            cardEventDoneText = findViewById(R.id.tv_test_card_event_done);
            cardEventKeyEdit = findViewById(R.id.et_card_event_key);

            puzzleEventText = findViewById(R.id.tv_test_puzzle_event);
            puzzleEventSwitch = findViewById(R.id.switch_puzzle_event);
            puzzleEventKeyEdit = findViewById(R.id.et_puzzle_event_key);
            puzzleGuideText = findViewById(R.id.tv_test_puzzle_event_guide);
            puzzleUnlockText = findViewById(R.id.tv_test_puzzle_event_unlock);
            puzzleRewardText = findViewById(R.id.tv_test_puzzle_event_reward);
            puzzleEventDoneText = findViewById(R.id.tv_test_puzzle_event_done);

            badgeEventText = findViewById(R.id.tv_test_badge_event);
            badgeEventKeyEdit = findViewById(R.id.et_badge_event_key);
            badgeGuideText = findViewById(R.id.tv_test_badge_event_guide);
            badgePosterText = findViewById(R.id.tv_test_badge_event_poster);
            badgeShareText = findViewById(R.id.tv_test_badge_event_share);

            testListSwitch = findViewById(R.id.switch_test_list);

            unlockRewardLoadingText = findViewById(R.id.tv_show_unlock_reward_loading_dialog);
            hintRewardLoadingText = findViewById(R.id.tv_show_hint_reward_loading_dialog);
            networkErrorText = findViewById(R.id.tv_show_network_error_dialog);
            logOutDialogText = findViewById(R.id.tv_show_log_out_dialog);
            logInOnDifferentDeviceText = findViewById(R.id.tv_show_log_in_on_different_device_dialog);
            exitDetailDialogText = findViewById(R.id.tv_exit_detail_dialog);

            showRecommendSwitch = findViewById(R.id.show_recommend_list);

            // Every UITestClickListener in this method gets its own number, together covering 0 to
            // 23, so a new button needs an unused number.
            findViewById(R.id.tv_reward_props).setOnClickListener(new UITestClickListener(this, 0));
            findViewById(R.id.tv_news_guide).setOnClickListener(new UITestClickListener(this, 2));
            findViewById(R.id.tv_daily_guide).setOnClickListener(new UITestClickListener(this, 10));
            testThemeText.setOnClickListener(new UITestClickListener(this, 11));
            cardEventAddText.setOnClickListener(new UITestClickListener(this, 12));
            cardEventAdText.setOnClickListener(new UITestClickListener(this, 13));
            cardEventGuideText.setOnClickListener(new UITestClickListener(this, 14));
            cardEventDoneText.setOnClickListener(new UITestClickListener(this, 15));
            cardEventText.setOnClickListener(new UITestClickListener(this, 16));
            // The listener is attached before setChecked below, so restoring a checked state from
            // the debugging key fires it during onCreate.
            cardEventSwitch.setOnCheckedChangeListener(new UITestCheckedListener(this, 3));
            EventItem.Companion companion = EventItem.Companion;
            // The edit field shows the current debugging card event key so it can be seen and
            // changed.
            cardEventKeyEdit.setText(companion.getDebuggingCardEventKey());
            // The switch is on only when the key has a non-blank character; for example "" or "  "
            // leaves it off.
            cardEventSwitch.setChecked(!StringsKt.isBlank(companion.getDebuggingCardEventKey()));

            puzzleEventText.setOnClickListener(new UITestClickListener(this, 9));
            // Attached before the restore on the next line, so a true debugging value fires this
            // listener too.
            puzzleEventSwitch.setOnCheckedChangeListener(new UITestCheckedListener(this, 2));
            puzzleEventSwitch.setChecked(companion.getDebuggingAllPuzzleEvent());
            puzzleGuideText.setOnClickListener(new UITestClickListener(this, 17));
            puzzleUnlockText.setOnClickListener(new UITestClickListener(this, 18));
            puzzleRewardText.setOnClickListener(new UITestClickListener(this, 19));
            puzzleEventDoneText.setOnClickListener(new UITestClickListener(this, 20));

            badgeEventText.setOnClickListener(new UITestClickListener(this, 21));
            badgeGuideText.setOnClickListener(new UITestClickListener(this, 22));
            badgePosterText.setOnClickListener(new UITestClickListener(this, 23));
            badgeShareText.setOnClickListener(new UITestClickListener(this, 1));

            exitDetailDialogText.setOnClickListener(new UITestClickListener(this, 3));

            // Attached before the stored value is applied, so a saved true fires this listener
            // during onCreate.
            testListSwitch.setOnCheckedChangeListener(new UITestCheckedListener(this, 0));
            boolean prefsFlag = PrefsHelper.initialized;
            // A preference that was never written reads as false, leaving the switch off.
            testListSwitch.setChecked(PrefsHelper.getBoolean(this, "prefShowTestList", false));
            showRecommendSwitch.setChecked(PrefsHelper.getBoolean(this, "prefShowRecommendList", false));
            // This listener is attached after setChecked, so restoring "prefShowRecommendList"
            // does not fire it.
            showRecommendSwitch.setOnCheckedChangeListener(new UITestCheckedListener(this, 1));

            unlockRewardLoadingText.setOnClickListener(new UITestClickListener(this, 4));
            hintRewardLoadingText.setOnClickListener(new UITestClickListener(this, 5));
            networkErrorText.setOnClickListener(new UITestClickListener(this, 6));
            logOutDialogText.setOnClickListener(new UITestClickListener(this, 7));
            logInOnDifferentDeviceText.setOnClickListener(new UITestClickListener(this, 8));

            // Click actions throttled to 200 ms
            ChannelFactory.setOnThrottledClickListener(200L, findViewById(R.id.tv_new_user_first_painting), new UITestDelayedAction(this, 0));
            // Each UITestDelayedAction here gets its own number from 0 to 4.
            ChannelFactory.setOnThrottledClickListener(200L, findViewById(R.id.tv_discover_exhibition_reward), new UITestDelayedAction(this, 1));
            ChannelFactory.setOnThrottledClickListener(200L, findViewById(R.id.tv_bonus_reward), new UITestDelayedAction(this, 2));
            ChannelFactory.setOnThrottledClickListener(200L, findViewById(R.id.tv_custom_dialog), new UITestDelayedAction(this, 3));
            findViewById(R.id.gp_test_achievement);
            boolean featureFlag = FeatureFlags.enabled;
            ChannelFactory.setOnThrottledClickListener(200L, findViewById(R.id.tv_unlock_theme), new UITestDelayedAction(this, 4));
        } else {
            // On this path the layout is never inflated, so every view field stays null and the
            // view model is never created.
            finish();
        }
    }
}
