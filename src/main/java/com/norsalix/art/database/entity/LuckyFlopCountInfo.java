package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * How many lucky flops the user has made on a day; a single row.
 */
@Entity(tableName = "lucky_flop_count_info")
public final class LuckyFlopCountInfo {
    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "count")
    public int count;

    @ColumnInfo(name = "date")
    public String date;

    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    public LuckyFlopCountInfo(String userId, int count, String date, int id) {
        this.userId = userId;
        this.count = count;
        this.date = date;
        this.id = id;
    }
}
