/*
 * Covers the promotion page's entry points and behaviour. createIntent picks either this page or
 * the Christmas store page depending on a config override. The page shows plan prices with the
 * requested plan selected, a purchase in the test environment ends with a failure toast, and a
 * flag in the intent stops the close button from finishing the page. The last test checks that the
 * home screen starts the page at launch with the expected extras. Each override is removed in a
 * finally block so the next test sees default config.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.ixvonix.lib.ConfigOverrides;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChristmasPromotionActivityTest {

    /**
     * Reads the text of the TextView with the given id inside a plan layout or the activity.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromThePromotionIntentShowsThePlansAndAPurchaseEndsUnpaid() {
        Context context = RuntimeEnvironment.getApplication();
        // The second argument disables back when true (see the test below), "12.99usd_month" names
        // the plan to preselect, and "home" is read back as the "from" extra.
        Intent intent = ChristmasPromotionActivity.Companion.createIntent(context, false, "12.99usd_month", null, "home");
        // With christmas_store_enable unset, the intent targets this page rather than the store.
        assertEquals(ChristmasPromotionActivity.class.getName(), intent.getComponent().getClassName());

        ChristmasPromotionActivity activity = Robolectric.buildActivity(ChristmasPromotionActivity.class, intent).setup().get();
        // Running the posted main-thread work lets the plan views be filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        View month = activity.findViewById(R.id.layout_plan_month);
        // The month plan is selected because of the plan id passed in. It shows its price in the
        // selected layout, while year and week show theirs in the normal one.
        assertEquals(View.VISIBLE, month.findViewById(R.id.cl_month_selected).getVisibility());
        assertEquals("$12.99", text(month, R.id.tv_price_selected));
        assertEquals("$89.99", text(activity.findViewById(R.id.layout_plan_year), R.id.tv_price_normal));
        assertEquals("$4.99", text(activity.findViewById(R.id.layout_plan_week), R.id.tv_price_normal));

        activity.findViewById(R.id.cl_subscribe_button).performClick();

        // No real purchase can complete here, so the failure toast shows and the page stays open.
        assertEquals(activity.getString(R.string.store_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePromotionIntentOpensTheChristmasStoreWhenItIsOn() {
        // The override is set before createIntent because that call reads it to choose the target
        // activity.
        ConfigOverrides.values.put("christmas_store_enable", "true");
        try {
            Intent intent = ChristmasPromotionActivity.Companion.createIntent(
                    RuntimeEnvironment.getApplication(), false, null, null, "home");
            assertEquals(ChristmasPromotionStoreActivity.class.getName(), intent.getComponent().getClassName());
        } finally {
            ConfigOverrides.values.remove("christmas_store_enable");
        }
    }

    @Test
    public void backIsIgnoredWhenTheIntentDisablesIt() {
        Intent intent = ChristmasPromotionActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), true, null, null, "home");
        ChristmasPromotionActivity activity = Robolectric.buildActivity(ChristmasPromotionActivity.class, intent).setup().get();

        // The disable flag is true, so the close button leaves the page running.
        activity.findViewById(R.id.iv_close_btn).performClick();

        assertFalse(activity.isFinishing());
    }

    /** A launch (the splash's key_show_promotion) with the promotion on opens the page over the
     * home screen, back disabled; the home screen stays, so the page opens no second one. */
    @Test
    public void theHomeScreenOpensItAtLaunchWhenThePromotionIsOn() {
        ConfigOverrides.values.put("promotion_enabled", "true");
        try {
            Intent launch = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class)
                    .putExtra("key_show_promotion", true);
            PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class, launch).setup().get();

            // The promotion is the first activity the home screen starts once setup has run.
            Intent promotion = shadowOf(home).getNextStartedActivity();
            assertEquals(ChristmasPromotionActivity.class.getName(), promotion.getComponent().getClassName());
            assertEquals("openscreen", promotion.getStringExtra("from"));
            // The default is false, so this passes only if the extra was set to true.
            assertTrue(promotion.getBooleanExtra("disable_back", false));
            // The default is true, so this passes only if the extra was explicitly set to false,
            // which stops the page from opening a second home screen.
            assertFalse(promotion.getBooleanExtra("launch_task_list_activity", true));
        } finally {
            ConfigOverrides.values.remove("promotion_enabled");
        }
    }
}
