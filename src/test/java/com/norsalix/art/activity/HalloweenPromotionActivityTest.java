/*
 * Checks which activity the promotion intent targets when remote settings are overridden, and how
 * the Halloween store's gallery behaves once opened. Each test puts keys into the static
 * ConfigOverrides.values map before it builds the intent, and the @After hook clears the map.
 * ContentServer.shared() is called once before any test. The store tests poll the main looper
 * until the gallery's adapter fills, then check the previews, a tap and the timed auto-scroll.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ConfigOverrides;
import com.ixvonix.lib.GalleryAdapter;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.server.ContentServer;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The promotion intent's Halloween pages, as the remote settings choose them. */
@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Called only for its side effect; the returned instance is not kept.
        ContentServer.shared();
    }

    @After
    public void clearOverrides() {
        // The map is static and shared by every test in the JVM; clearing it stops, for example,
        // event_store_enable from redirecting the next test's intent.
        ConfigOverrides.values.clear();
    }

    /**
     * The class the intent targets depends on the overrides present when this runs, so each test
     * puts its keys before calling it.
     */
    private static Intent promotion() {
        Context context = RuntimeEnvironment.getApplication();
        return ChristmasPromotionActivity.Companion.createIntent(context, false, null, null, "vip");
    }

    @Test
    public void halloweenStoreSettingOpensTheHalloweenPromotion() {
        ConfigOverrides.values.put("halloween_store_enable", "true");
        Intent intent = promotion();
        // With halloween_store_enable on, the Christmas factory's intent is aimed at
        // HalloweenPromotionActivity instead.
        assertEquals(HalloweenPromotionActivity.class.getName(), intent.getComponent().getClassName());
        HalloweenPromotionActivity activity = Robolectric.buildActivity(HalloweenPromotionActivity.class, intent).setup().get();
        // Still running after setup shows the activity accepted the intent rather than closing at
        // once.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eventStoreSettingOpensTheHalloweenStoreWithTheFirstTaskListsPaintings() throws Exception {
        ConfigOverrides.values.put("event_store_enable", "true");
        // Names the task list the store's gallery shows; the assertion below expects three
        // paintings for it.
        ConfigOverrides.values.put("active_user_default_task_list_key", "animals");
        Intent intent = promotion();
        assertEquals(HalloweenPromotionStoreActivity.class.getName(), intent.getComponent().getClassName());
        HalloweenPromotionStoreActivity store = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class, intent).setup().get();
        RecyclerView gallery = store.findViewById(R.id.rv_gallery);
        // At most 100 rounds, 50 ms apart (about 5 s of wall time), each running queued
        // main-thread work so a loaded list can reach the adapter; the loop ends as soon as any
        // item is counted.
        for (int i = 0; i < 100 && gallery.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, gallery.getAdapter().getItemCount());

        // Each row shows its painting's preview; a tap opens the painting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The cast assumes each gallery child is an ImageView and fails if the row layout changes.
        ImageView first = (ImageView) gallery.getChildAt(0);
        // Each item is as wide as the gallery is tall, so the previews are square.
        assertEquals(gallery.getHeight(), first.getWidth());
        // The preview is set later than the row itself, so this polls the same way until a
        // drawable appears.
        for (int i = 0; i < 100 && first.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(first.getDrawable());
        first.performClick();
        Intent painting = shadowOf(store).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
        // The row's content description carries the painting id, and the tap passes the same id as
        // extra_id.
        assertEquals(first.getContentDescription(), painting.getStringExtra("extra_id"));
    }

    /** The Halloween store's gallery scrolls by itself (autoScrollCoroutine), one item every two seconds. */
    @Test
    public void halloweenStoreGalleryScrollsToTheNextItemEveryTwoSeconds() throws Exception {
        ConfigOverrides.values.put("event_store_enable", "true");
        ConfigOverrides.values.put("active_user_default_task_list_key", "animals");
        HalloweenPromotionStoreActivity store = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class, promotion()).setup().get();
        GalleryRecyclerView gallery = store.findViewById(R.id.rv_gallery);
        for (int i = 0; i < 100 && gallery.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Narrower than its three items, so that the gallery can scroll.
        gallery.getLayoutParams().width = 2;
        // The new width only takes effect after a layout pass, which the idle on the next line
        // runs.
        gallery.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Before any scroll step the gallery sits at the first item with no offset.
        assertEquals(0, gallery.computeHorizontalScrollOffset());
        assertEquals(0, gallery.getCurrentPosition());

        // The next step of the scroll comes within two seconds: the second item moves to the middle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After 2.1 s of simulated time exactly one step has run, so the offset is positive and
        // both the view's current position and the adapter's centerPosition read 1.
        assertTrue(gallery.computeHorizontalScrollOffset() > 0);
        assertEquals(1, gallery.getCurrentPosition());
        assertEquals(1, ((GalleryAdapter) gallery.getAdapter()).centerPosition);
    }
}
