package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.CategoryDetailActivity;

/** Intents and extras of the gallery's screens. */
public final class ActivityHelper {
    /** The extra naming the banner a link asks the gallery to show. */
    public static final String EXTRA_BANNER_KEY = "extra_banner_key";

    /** Opens the category detail screen of title, headed by its localized title. */
    public static Intent createCategoryDetailIntent(Activity activity, String title, String localizedTitle) {
        return new Intent(activity, CategoryDetailActivity.class)
                .putExtra("extra_category_title", title)
                .putExtra("extra_category_localized_title", localizedTitle);
    }

    /** The banner key the activity was started with, or null. */
    public static String getBannerKey(FragmentActivity activity) {
        return activity.getIntent().getStringExtra(EXTRA_BANNER_KEY);
    }
}
