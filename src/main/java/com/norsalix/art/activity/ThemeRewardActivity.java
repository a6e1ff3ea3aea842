/*
 * Shows a theme gift screen with two reward slots and logs that it was shown. onCreate inflates
 * the layout, stores the image and text views of both slots and wires the bottom button. When the
 * intent carries "extra_theme_id", it builds reward, ad-ticket and theme view models and observes
 * the theme's rewards through a RewardObserver. bindReward fills one slot from a ThemeReward. The
 * "Theme_GiftDialog_show" event is logged on every creation, with or without a theme id.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.ContextUtils;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixvonix.lib.ActivityUtils;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.ClickDispatcher2;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.DrawableResourceIds;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.ImageLoadListener;
import com.ixvonix.lib.RewardObserver;
import com.ixvonix.lib.RewardViewModel;
import com.ixvonix.lib.RewardViewModelFactory;
import com.ixvonix.lib.ThemeViewModel;
import com.ixvonix.lib.ThemeViewModelFactory;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ThemeReward;
import com.norsalix.art.coloring.color.number.paint.animal.R;

public final class ThemeRewardActivity extends BaseActivity {
    public static final int DEFAULT_REWARD_TYPE = 0;
    /**
     * Views with suffix 1 form the first slot and suffix 2 the second; each slot's image, item
     * image, description and count views are passed together to bindReward.
     */
    public AppCompatImageView rewardImage1;
    public AppCompatImageView rewardImage2;
    public AppCompatImageView rewardItemImage1;
    public AppCompatImageView rewardItemImage2;
    public AppCompatTextView rewardCountText1;
    public AppCompatTextView rewardCountText2;
    public AppCompatTextView descriptionText1;
    public AppCompatTextView descriptionText2;

    public final void bindReward(ThemeReward reward, AppCompatImageView rewardImage, AppCompatImageView rewardItemImage, AppCompatTextView descriptionText, AppCompatTextView rewardCountText, CardEventInfo cardEventInfo) {
        // The item image is not made visible here, so it stays as the layout sets it unless the
        // reward is a card event.
        rewardImage.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.VISIBLE);
        rewardCountText.setVisibility(View.VISIBLE);
        // A type other than 0, 1 or 2 matches no case, so the image and description keep whatever
        // they held before while still being shown.
        switch (reward.getRewardType()) {
            case 0: // hint
                rewardImage.setImageResource(DrawableResourceIds.img_badge_quest_reward_hint);
                descriptionText.setText(getString(R.string.badge_quest_reward_hint));
                break;
            case 1: // ad ticket
                rewardImage.setImageResource(DrawableResourceIds.img_badge_quest_reward_ad_ticket);
                descriptionText.setText(getString(R.string.reward_remove_ads));
                break;
            case 2: // card event
                rewardImage.setImageResource(DrawableResourceIds.img_reward_light);
                // The item view is shown even when cardEventInfo or its icon URL is null, in which
                // case nothing is loaded into it.
                rewardItemImage.setVisibility(View.VISIBLE);
                if (cardEventInfo != null) {
                    String iconUrl = cardEventInfo.getTopGatherPropsIcon();
                    // Glide.with fails for a destroyed activity, so the load starts only when
                    // ContextUtils.isContextValid accepts the view's context.
                    if (iconUrl != null && ContextUtils.isContextValid(rewardItemImage.getContext())) {
                        ImageLoadListener listener = new ImageLoadListener(1);
                        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on
                        // disk, so reopening the screen can skip the network.
                        Glide.with(rewardItemImage.getContext()).load(iconUrl).addListener(listener).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(0).into(rewardItemImage);
                    }
                }
                descriptionText.setText(getString(R.string.unlock_card_event));
                break;
        }
        // The count line is set for every type, including unmatched ones; for example a count of 5
        // is passed as the format argument of R.string.add_n.
        rewardCountText.setText(getString(R.string.add_n, reward.getRewardCount()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_reward);

        rewardImage1 = findViewById(R.id.iv_reward_1);
        rewardImage2 = findViewById(R.id.iv_reward_2);
        rewardItemImage1 = findViewById(R.id.iv_reward_item_1);
        rewardItemImage2 = findViewById(R.id.iv_reward_item_2);
        rewardCountText1 = findViewById(R.id.tv_reward_count_1);
        rewardCountText2 = findViewById(R.id.tv_reward_count_2);
        descriptionText1 = findViewById(R.id.tv_description_1);
        descriptionText2 = findViewById(R.id.tv_description_2);

        findViewById(R.id.tv_button).setOnClickListener(new ClickDispatcher2(this, 5));

        String themeId = getIntent().getStringExtra("extra_theme_id");
        // Without a theme id no view model is built or observed, so both slots keep their layout
        // defaults.
        if (themeId != null) {
            RewardViewModelFactory rewardViewModelFactory = new RewardViewModelFactory(getApplication());
            // The provider is scoped to this activity, so after a configuration change it returns
            // the existing instance and does not call the factory again.
            RewardViewModel rewardViewModel = new ViewModelProvider(this, rewardViewModelFactory).get(RewardViewModel.class);

            AdTicketViewModelFactory adTicketViewModelFactory = new AdTicketViewModelFactory(getApplication());
            AdTicketViewModel adTicketViewModel = new ViewModelProvider(this, adTicketViewModelFactory).get(AdTicketViewModel.class);

            // The theme id goes to the factory, so it takes effect only when the ThemeViewModel is
            // first created for this activity.
            ThemeViewModelFactory themeViewModelFactory = new ThemeViewModelFactory(getApplication(), themeId);
            ThemeViewModel themeViewModel = new ViewModelProvider(this, themeViewModelFactory).get(ThemeViewModel.class);

            // Observing with the activity as lifecycle owner delivers rewards only while it is
            // started and removes the observer on destroy.
            themeViewModel.rewardsLiveData.observe(this, new RewardObserver(this, rewardViewModel, adTicketViewModel, 3));
        }

        EventTracker tracker = AnalyticsHolder.tracker;
        Bundle params = new Bundle();
        String extraThemeId = getIntent().getStringExtra("extra_theme_id");
        // A missing id is logged as "" so the themeKey parameter is always present.
        params.putString("themeKey", extraThemeId == null ? "" : extraThemeId);
        EventTracker.logEvent(params, "Theme_GiftDialog_show");
    }
}
