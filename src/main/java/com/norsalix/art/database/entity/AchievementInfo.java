package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One achievement: its id, the data set it counts and the level the user has collected.
 */
@Entity(tableName = "achievement_info")
public final class AchievementInfo {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "achieve_achieve_data_set")
    public String achieveDataSet;

    @ColumnInfo(name = "collect_level")
    public int collectLevel;

    public AchievementInfo(int id, String achieveDataSet, int collectLevel) {
        this.id = id;
        this.achieveDataSet = achieveDataSet;
        this.collectLevel = collectLevel;
    }
}
