/*
 * Drives the Christmas store page through its plans, its purchase path and its terms link. open
 * builds the page from createStoreIntent and runs the pending main-thread work, so views are
 * filled before any test reads them. Selecting a plan swaps which of its two layouts shows, and a
 * purchase ends with the failure toast and the loading view hidden.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvonix.lib.BaseStoreActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChristmasPromotionStoreActivityTest {

    private static ChristmasPromotionStoreActivity open() {
        // The intent comes from the shared store helper rather than this class, so the test
        // follows the same path as the app.
        Intent intent = BaseStoreActivity.createStoreIntent(RuntimeEnvironment.getApplication(), true);
        ChristmasPromotionStoreActivity activity =
                Robolectric.buildActivity(ChristmasPromotionStoreActivity.class, intent).setup().get();
        // Idling fills the prices before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlansWithTheirPricesAndAPurchaseEndsUnpaid() {
        ChristmasPromotionStoreActivity activity = open();
        View year = activity.findViewById(R.id.layout_plan_year);
        View month = activity.findViewById(R.id.layout_plan_month);
        // Unlike the promotion page, the year plan is the one selected by default here.
        assertEquals(View.VISIBLE, year.findViewById(R.id.cl_year_selected).getVisibility());
        assertEquals("$89.99", text(year, R.id.tv_price_selected));
        assertEquals("$12.99", text(month, R.id.tv_price_normal));
        assertEquals("$4.99", text(activity.findViewById(R.id.layout_plan_week), R.id.tv_price_normal));
        // The two hint offers carry their own prices, $1.99 and $6.99, on their action views.
        assertEquals("$1.99", text(activity.findViewById(R.id.hint_plan12), R.id.tv_action));
        assertEquals("$6.99", text(activity.findViewById(R.id.hint_plan_remove_ad), R.id.tv_action));

        month.performClick();
        assertEquals(View.VISIBLE, month.findViewById(R.id.cl_month_selected).getVisibility());
        // A click on month moves the selection: month shows its selected layout and year falls
        // back to its normal one.
        assertEquals(View.VISIBLE, year.findViewById(R.id.cl_year_normal).getVisibility());

        activity.findViewById(R.id.cl_subscribe_button).performClick();
        // Idling lets the purchase result come back, which hides the loading view again.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.store_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void termsOfServiceOpenInTheBrowser() {
        ChristmasPromotionStoreActivity activity = open();

        activity.findViewById(R.id.tv_terms_of_service).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The terms link opens an ACTION_VIEW intent on the URL string resource, so a browser
        // handles it.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.terms_of_service_url)), started.getData());
    }
}
