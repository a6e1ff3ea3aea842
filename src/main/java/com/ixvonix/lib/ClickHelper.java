package com.ixvonix.lib;

import android.content.Intent;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.CategoryDetailActivity;

/**
 * Small helpers of the click handlers.
 */
public final class ClickHelper {
    private ClickHelper() {
    }

    /** Opens a category's pictures: its key and shown title. */
    public static Intent buildCategoryIntent(FragmentActivity activity, String key, String title) {
        return new Intent(activity, CategoryDetailActivity.class)
                .putExtra("extra_module_key", key)
                .putExtra("extra_module_title", title);
    }

    /** The text as an editable an EditText takes. */
    public static CharSequence toSpannable(String text) {
        return new SpannableStringBuilder(text);
    }
}
