/*
 * Plain JUnit tests that parse JSON strings with LoganSquare into the app's models and check how
 * keys land in fields and what absent keys give. Each then serializes and parses again, comparing
 * by equals or by the serialized text.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.banner.BannerInfoTheme;

import org.junit.Test;

/** Server JSON parsed into the app's LoganSquare models and written back. */
public class ServerJsonTest {

    @Test
    public void bibleEventDocumentParsesAndWritesBack() throws Exception {
        // The unknown key holds a nested object with an array, so the parse must step over data
        // that no field takes.
        String json = "{\"event\":{\"id\":\"ev1\",\"type\":2,\"name\":\"Psalms\",\"start_at\":1700000000000,"
                + "\"col_bg\":\"https://img/bg.png\",\"unknown\":{\"x\":[1,2]},"
                + "\"res_list\":[{\"id\":\"t1\",\"task_type\":3,\"preview\":\"p1\"},{\"id\":\"t2\",\"preview_finish\":\"f2\"}]}}";
        BibleGroupEventResponse response = LoganSquare.parse(json, BibleGroupEventResponse.class);
        BibleGroupEventInfo event = response.getBibleGroupEventInfo();
        assertEquals("ev1", event.getId());
        assertEquals(Integer.valueOf(2), event.getType());
        assertEquals(Long.valueOf(1700000000000L), event.getStartAt());
        assertEquals("https://img/bg.png", event.getFirstImageUrl());
        // The JSON has no background color, so this value comes from the model.
        assertEquals("#FFFFFF", event.getBackgroundColor());
        assertEquals(2, event.getResList().size());
        // The first entry's task_type is read; the second entry has none and is checked only for
        // preview_finish.
        assertEquals(3, event.getResList().get(0).taskType);
        assertEquals("f2", event.getResList().get(1).previewFinish);
        assertNull(event.getDesc());

        BibleGroupEventResponse again = LoganSquare.parse(LoganSquare.serialize(response), BibleGroupEventResponse.class);
        assertEquals(response, again);
    }

    @Test
    public void paintingBriefKeepsItsVideoAddresses() throws Exception {
        PaintingTaskBrief brief = LoganSquare.parse(
                "{\"id\":\"t1\",\"finish_video_url\":\"https://v/f.mp4\",\"preview_video_url\":\"https://v/p.mp4\"}", PaintingTaskBrief.class);
        assertTrue(brief.isLivingPicture());
        assertEquals("https://v/p.mp4", brief.getPreviewVideoUrl());
        assertEquals("https://v/f.mp4", LoganSquare.parse(LoganSquare.serialize(brief), PaintingTaskBrief.class).getFinishVideoUrl());
    }

    @Test
    public void bannerThemeKeysDifferFromFieldNames() throws Exception {
        BannerInfoTheme theme = LoganSquare.parse(
                "{\"id\":\"b7\",\"banner_img\":\"i1\",\"hint_num\":5,\"is_use_hint\":1,\"parent_key\":\"m\"}", BannerInfoTheme.class);
        // Each key maps to a field of another name: id to bannerId, banner_img to bannerImg1,
        // hint_num to rewardCount, is_use_hint to useHintReward.
        assertEquals("b7", theme.bannerId);
        assertEquals("i1", theme.bannerImg1);
        assertEquals(5, theme.rewardCount);
        assertEquals(1, theme.useHintReward);
        assertEquals(theme, LoganSquare.parse(LoganSquare.serialize(theme), BannerInfoTheme.class));
        // A JSON array where an object is expected parses to null rather than throwing.
        assertNull(LoganSquare.parse("[1]", BannerInfoTheme.class));
    }

    @Test
    public void bannerListKeepsEachBannerTypeAndKey() throws Exception {
        BannerInfoList list = LoganSquare.parse("{\"banners\":[{\"type\":0,\"key\":\"k0\"},{\"type\":16}]}", BannerInfoList.class);
        assertEquals(2, list.banners.size());
        assertEquals("k0", list.banners.get(0).key);
        assertEquals(16, list.banners.get(1).type);
        // The lists are compared as serialized text after a second round trip, so the check does
        // not rest on BannerInfoList's equals.
        String again = LoganSquare.serialize(LoganSquare.parse(LoganSquare.serialize(list), BannerInfoList.class));
        assertEquals(LoganSquare.serialize(list), again);
    }
}
