/*
 * Starts the content server once, then builds home screens with and without the
 * iap_features_show_enable override, checking the store button's visibility and which activity it
 * opens.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.server.ContentServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gallery's store button shows while the in-app purchase features' setting is on and opens the store. */
@RunWith(RobolectricTestRunner.class)
public class GalleryStoreButtonTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    @After
    public void clearOverrides() {
        // ConfigOverrides.values is static, so the override set here is removed after each test to
        // keep it out of other tests.
        ConfigOverrides.values.clear();
    }

    @Test
    public void storeButtonFollowsItsSettingAndOpensTheStore() {
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        View shop = home.findViewById(R.id.library_shop);
        assertEquals(View.VISIBLE, shop.getVisibility());
        // getNextStartedActivity removes each intent it returns, so looping until null empties the
        // queue; the next read after the click sees only the store.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Drops what the home screen opened at start.
        }
        shop.performClick();
        assertEquals(HalloweenPromotionStoreActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A new home screen is built so that the override is in force from its start.
        ConfigOverrides.values.put("iap_features_show_enable", "false");
        PaintingTaskListActivity off = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        // With the setting off the button is INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, off.findViewById(R.id.library_shop).getVisibility());
    }
}
