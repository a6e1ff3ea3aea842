package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A task given to the user as a gift, and when it was given.
 */
@Entity(tableName = "gift_info")
public final class Gift {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String taskId;

    @ColumnInfo(name = "updated_time")
    public long updatedTime;

    public Gift(String taskId, long updatedTime) {
        this.taskId = taskId;
        this.updatedTime = updatedTime;
    }
}
