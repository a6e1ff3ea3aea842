/*
 * Maps one row of the badge_info table: each public field is a column under the name in its
 * @ColumnInfo, and BadgeDao.insert writes an instance, replacing any row with the same id.
 */
package com.ixvonix.lib;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One badge: its texts and images, when it was opened, the hint and ad rewards given for it, its
 * task ids by progress, and when it was collected (null until then).
 */
@Entity(tableName = "badge_info")
public final class BadgeInfo {
    /**
     * The table's key; a second insert with the same id overwrites that row instead of adding
     * another.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "img")
    public String img;

    @ColumnInfo(name = "img2")
    public String img2;

    /**
     * A primitive long, so this column holds a number and can't be NULL.
     */
    @ColumnInfo(name = "opened_at")
    public long openedAt;

    @ColumnInfo(name = "hint_reward_count")
    public int hintRewardCount;

    @ColumnInfo(name = "hint_rewarded")
    public int hintRewarded;

    @ColumnInfo(name = "ad_reward_count")
    public int adRewardCount;

    @ColumnInfo(name = "ad_rewarded")
    public int adRewarded;

    /**
     * Kept as one String per column rather than a list, so Room stores each as text with no type
     * converter.
     */
    @ColumnInfo(name = "task_id_list")
    public String taskIdList;

    @ColumnInfo(name = "in_progress_task_id_list")
    public String inProgressTaskIdList;

    @ColumnInfo(name = "finished_task_id_list")
    public String finishedTaskIdList;

    /**
     * Boxed, unlike openedAt, so the column may hold NULL.
     */
    @ColumnInfo(name = "collected_time")
    public Long collectedTime;

    /**
     * Takes all fourteen columns in field order; Room can build the rows it reads through it by
     * matching parameter names to fields.
     */
    public BadgeInfo(String id, String name, String description, String img, String img2, long openedAt,
            int hintRewardCount, int hintRewarded, int adRewardCount, int adRewarded, String taskIdList,
            String inProgressTaskIdList, String finishedTaskIdList, Long collectedTime) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.img = img;
        this.img2 = img2;
        this.openedAt = openedAt;
        this.hintRewardCount = hintRewardCount;
        this.hintRewarded = hintRewarded;
        this.adRewardCount = adRewardCount;
        this.adRewarded = adRewarded;
        this.taskIdList = taskIdList;
        this.inProgressTaskIdList = inProgressTaskIdList;
        this.finishedTaskIdList = finishedTaskIdList;
        this.collectedTime = collectedTime;
    }
}
