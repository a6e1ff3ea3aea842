/*
 * Opens SelectThemeActivity with a theme name in "extra_theme_type" and checks that the matching
 * title view is visible. The choose button must finish with RESULT_OK and store the theme in both
 * SkinManager and ThemeViewModel's skin data. The close button must finish without changing the
 * current theme.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.ThemeViewModel;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectThemeActivityTest {

    /**
     * Builds and fully sets up the activity for one theme name, as a caller would launch it with
     * the extra.
     */
    private static SelectThemeActivity open(String theme) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectThemeActivity.class)
                .putExtra("extra_theme_type", theme);
        return Robolectric.buildActivity(SelectThemeActivity.class, intent).setup().get();
    }

    @Test
    public void choosingTheShownThemeStoresItAsTheChosenOne() {
        SelectThemeActivity activity = open("Starry Sky");
        // Only the title for the given theme shows: for "Starry Sky" the sky title is VISIBLE and
        // the beach title is GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_title_sky).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title_beach).getVisibility());

        activity.findViewById(R.id.tv_choose).performClick();

        assertTrue(activity.isFinishing());
        // RESULT_OK tells the caller that a theme was chosen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Starry Sky", SkinManager.Companion.getInstance().getCurrentTheme(activity));
        // Both stores must agree on the chosen name.
        assertEquals("Starry Sky", ThemeViewModel.getSkinThemeData(activity).chosenTheme);
    }

    @Test
    public void closingKeepsTheThemeChosenBefore() {
        SelectThemeActivity activity = open("Beach");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_title_beach).getVisibility());

        // Closing is refused a new theme even though "Beach" was shown.
        activity.findViewById(R.id.iv_close).performClick();

        assertTrue(activity.isFinishing());
        // Robolectric resets app state for each test, so "Mystic Bloom" is the theme in place when
        // nothing has been chosen, and close must leave it there.
        assertEquals("Mystic Bloom", SkinManager.Companion.getInstance().getCurrentTheme(activity));
    }
}
