/*
 * Runs the home screen against the shared content server to check how it handles news: a push
 * intent delivered to a home screen that is already resumed, and the news tab's list. The first
 * test polls the news repository's live data, idling the main looper between rounds so results
 * posted from the network thread get delivered. The second sets entries in the static
 * ConfigOverrides map and removes them in a finally block, so other tests see the defaults.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ConfigOverrides;
import com.ixvonix.lib.NewsFragment;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.RepositoryProvider;
import com.ixvonix.lib.TabRepository;
import com.ixvonix.lib.TabInfo;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.ad.NewsBannerAdView;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.server.ContentServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** A push of a news post (target 117) reaching the open home screen: it loads the server's news, then
 * chooses the news tab for the post. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    @Test
    public void pushOfAPostOpensTheNewsTabOnceTheServersNewsArrive() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class)
                .putExtra("targetType", 117)
                .putExtra("targetValue", "n_fox");
        ActivityController<PaintingTaskListActivity> controller =
                Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        // The Activity is built with no intent and set up first, so the push arrives through
        // onNewIntent as it would on an open screen.
        controller.newIntent(intent);
        PaintingTaskListActivity home = controller.get();
        List<?> posts = null;
        // Polls for up to 100 rounds of 50 ms, about 5 s, and stops once the repository holds a
        // list.
        for (int i = 0; i < 100 && posts == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            posts = RepositoryProvider.newsRepositoryLazy.getValue().getNewsLiveData().getValue();
        }

        List<String> ids = new ArrayList<>();
        for (Object post : posts) {
            ids.add(((NewsInfo) post).getId());
        }
        // The ids come in the server's order; n_fox, the post the push named, is the second.
        assertEquals(List.of("n_fish", "n_fox", "n_owl"), ids);
        // The news tab is chosen; its page shows only when the tab bar lists it (news_tab_show_enable).
        assertSame(TabInfo.TAB_INFO_NEWS_MODULE, home.getCurrentTabInfo());
    }

    /** With the news tab on (news_tab_show_enable) and a picture finished (NewsPage_unlock), the
     * tab shows the server's posts under its ad row (the news banner's native ad, the AdMob
     * stand-in's "Ad"); a tap on a post reports it. */
    @Test
    public void newsTabListsTheServersPostsAndATapReportsIt() throws Exception {
        ConfigOverrides.values.put("news_tab_show_enable", "true");
        ConfigOverrides.values.put("mediation_news_banner_order_and_type", "{\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"news\"}]}");
        try {
            // Saved before the home screen starts, so the finished set is in place when the screen
            // decides whether the news page is unlocked.
            PrefsHelper.putStringSet(RuntimeEnvironment.getApplication(), "prefTaskFinishIdSet", Set.of("fox04"));
            PaintingTaskListActivity home = (PaintingTaskListActivity) Launcher.startActivity(
                    new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class));
            LinearLayout tabBar = home.findViewById(R.id.ll_tab_container);
            // The tab bar's children follow the order of TabRepository.tabList, so the news tab's
            // index in that list is the child to click.
            tabBar.getChildAt(TabRepository.tabList.getValue().indexOf(TabInfo.TAB_INFO_NEWS_MODULE)).performClick();
            // Commits the tab's fragment transaction now, so the page can be found in
            // R.id.content.
            home.getSupportFragmentManager().executePendingTransactions();
            NewsFragment page = (NewsFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
            for (int i = 0; i < 100 && page.getLoadedIds().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            RecyclerView list = home.findViewById(R.id.rv_news_list);
            // Measuring with 0 (an unspecified spec) and laying out at 1080 by 1920 makes the
            // RecyclerView bind rows; without that, findViewHolderForAdapterPosition returns null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Four rows: the ad row at position 0 and the server's three posts after it, so the
            // first post, n_fish, sits at adapter position 1.
            assertEquals(4, list.getAdapter().getItemCount());
            assertEquals("n_fish", page.newsAdapter.getNewsList().get(0).getId());
            NewsBannerAdView ad = (NewsBannerAdView) list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Ad", ((TextView) ad.findViewById(R.id.ad_title)).getText().toString());

            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The click is reported through a log under the tag FA that carries the event name and
            // the post id.
            assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(
                    log -> log.msg.contains("Newspage_post_onClick") && log.msg.contains("n_fish")));
        } finally {
            ConfigOverrides.values.remove("news_tab_show_enable");
            ConfigOverrides.values.remove("mediation_news_banner_order_and_type");
        }
    }
}
