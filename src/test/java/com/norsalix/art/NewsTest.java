package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixvonix.lib.RepositoryProvider;
import com.ixvonix.lib.TabInfo;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.server.ContentServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A push of a news post (target 117) reaching the open home screen: it loads the server's news, then
 * chooses the news tab for the post. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.appServerUrl();
    }

    @Test
    public void pushOfAPostOpensTheNewsTabOnceTheServersNewsArrive() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class)
                .putExtra("targetType", 117)
                .putExtra("targetValue", "n_fox");
        ActivityController<PaintingTaskListActivity> controller =
                Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        controller.newIntent(intent);
        PaintingTaskListActivity home = controller.get();
        List<?> posts = null;
        for (int i = 0; i < 100 && posts == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            posts = RepositoryProvider.newsRepositoryLazy.getValue().getNewsLiveData().getValue();
        }

        List<String> ids = new ArrayList<>();
        for (Object post : posts) {
            ids.add(((NewsInfo) post).getId());
        }
        assertEquals(List.of("n_fish", "n_fox", "n_owl"), ids);
        // The news tab is chosen; its page shows only when the tab bar lists it (news_tab_show_enable).
        assertSame(TabInfo.TAB_INFO_NEWS_MODULE, home.getCurrentTabInfo());
    }
}
