package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The discover page's exhibition list as JSON, one row per list type (1 or 2), with the user it
 * belongs to and the day it was stored.
 */
@Entity(tableName = "discover_picture_info")
public final class DiscoverPictureInfo {
    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "exhibition_list_json")
    public String exhibitionListJson;

    @PrimaryKey
    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "version")
    public int version;

    public DiscoverPictureInfo(String userId, String exhibitionListJson, int type, String date, int version) {
        this.userId = userId;
        this.exhibitionListJson = exhibitionListJson;
        this.type = type;
        this.date = date;
        this.version = version;
    }
}
