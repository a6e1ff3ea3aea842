/*
 * Banner theme record with public fields that BannerInfoTheme$$JsonObjectMapper fills and writes,
 * and value-based equals, hashCode and toString over all fourteen fields. String fields start as
 * "" except parentKey, which starts as null. adult is final and set only in the int constructor,
 * which the no-arg constructor calls.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * LoganSquare uses this annotation to pair the class with BannerInfoTheme$$JsonObjectMapper.
 */
@JsonObject
public final class BannerInfoTheme implements Serializable {

    /**
     * banner id
     */
    public String bannerId = "";

    /**
     * title
     */
    public String title = "";

    /**
     * description
     */
    public String brief = "";

    /**
     * detail description
     */
    public String description = "";

    /**
     * upper module key
     */
    public String parentKey = null;

    /**
     * Filled from the JSON key "ori_layout".
     */
    public int oriLayout = 0;

    /**
     * 배너 이미지 1
     */
    public String bannerImg1 = "";

    /**
     * 배너 이미지 2
     */
    public String bannerImg2 = "";

    /**
     * banner bg color
     */
    public String bgColor = "";

    /**
     * swap url
     */
    public String swapUrl = "";

    /**
     * Both constructors set this to 0 and no JSON key feeds it, so every instance built here has
     * 0, yet it still takes part in equals, hashCode and toString.
     */
    public final int adult;

    /**
     * 테마 유형
     */
    public int themeType;

    /**
     * 힌트 사용 여부
     */
    public int useHintReward;

    /**
     * 힌트 개수
     */
    public int rewardCount;

    /**
     * The mapper calls this constructor; delegating keeps the single assignment that a final adult
     * needs.
     */
    public BannerInfoTheme() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        // Because the class is final, instanceof admits only BannerInfoTheme itself.
        if (!(other instanceof BannerInfoTheme)) {
            return false;
        }

        BannerInfoTheme obj = (BannerInfoTheme) other;

        if (!Intrinsics.areEqual(bannerId, obj.bannerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, obj.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(brief, obj.brief)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, obj.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentKey, obj.parentKey)) {
            return false;
        }
        if (oriLayout != obj.oriLayout) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerImg1, obj.bannerImg1)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerImg2, obj.bannerImg2)) {
            return false;
        }
        if (!Intrinsics.areEqual(bgColor, obj.bgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(swapUrl, obj.swapUrl)) {
            return false;
        }

        // adult is compared even though every instance built by the shown constructors has 0.
        if (adult != obj.adult) {
            return false;
        }

        if (themeType != obj.themeType) {
            return false;
        }

        if (useHintReward != obj.useHintReward) {
            return false;
        }

        if (rewardCount != obj.rewardCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Every string is null-checked, because parentKey starts as null and the mapper may
        // store null in any of the others.
        int result = (bannerId == null ? 0 : bannerId.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (brief == null ? 0 : brief.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (parentKey == null ? 0 : parentKey.hashCode());
        // Ints are added directly; overflow wraps around, which does no harm to a hash.
        result = 31 * result + oriLayout;
        result = 31 * result + (bannerImg1 == null ? 0 : bannerImg1.hashCode());
        result = 31 * result + (bannerImg2 == null ? 0 : bannerImg2.hashCode());
        result = 31 * result + (bgColor == null ? 0 : bgColor.hashCode());
        result = 31 * result + (swapUrl == null ? 0 : swapUrl.hashCode());
        result = 31 * result + adult;
        result = 31 * result + themeType;
        result = 31 * result + useHintReward;
        result = 31 * result + rewardCount;
        return result;
    }

    @Override
    public final String toString() {
        // The labels differ from some field names: bannerId prints as "id" and parentKey as
        // "moduleKey"; null strings print as "null".
        return "BannerInfoTheme(" +
                "id=" + bannerId + ", " +
                "title=" + title + ", " +
                "brief=" + brief + ", " +
                "description=" + description + ", " +
                "moduleKey=" + parentKey + ", " +
                "oriLayout=" + oriLayout + ", " +
                "bannerImg1=" + bannerImg1 + ", " +
                "bannerImg2=" + bannerImg2 + ", " +
                "bgColor=" + bgColor + ", " +
                "swapUrl=" + swapUrl + ", " +
                "adult=" + adult + ", " +
                "themeType=" + themeType + ", " +
                "useHintReward=" + useHintReward + ", " +
                "rewardCount=" + rewardCount +
                ")";
    }

    /**
     * The argument is not used; all int values start at 0.
     */
    public BannerInfoTheme(int mask) {
        // Assigning adult here is the only write a final field allows.
        adult = 0;
        themeType = 0;
        useHintReward = 0;
        rewardCount = 0;
    }
}
