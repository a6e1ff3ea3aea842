/*
 * Room entity holding one task's painting progress, one row per task id.
 */
package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * How far one task is painted: the executed regions (comma-separated), its ExecuteStatus name,
 * when it last changed and the seconds spent on it.
 */
@Entity(tableName = "execute_state")
public final class ExecuteState {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String taskId;

    /**
     * Several fields differ from their column names: executedItems is executed_regions,
     * usedSeconds is seconds and lastUpdateTime is updated_time. SQL queries must use the column
     * names.
     */
    @ColumnInfo(name = "executed_regions")
    public String executedItems;

    @ColumnInfo(name = "status")
    public String status;

    @ColumnInfo(name = "updated_time")
    public long lastUpdateTime;

    @ColumnInfo(name = "section_count")
    public int sectionCount;

    @ColumnInfo(name = "seconds")
    public int usedSeconds;

    @ColumnInfo(name = "lock_color")
    public int lockColor;

    @ColumnInfo(name = "good_eye_show_count")
    public int goodEyeShowCount;

    /**
     * Room builds rows through this constructor by matching its parameter names to the fields, so
     * renaming a parameter on its own breaks reading.
     */
    public ExecuteState(String taskId, String executedItems, String status, long lastUpdateTime, int sectionCount,
            int usedSeconds, int lockColor, int goodEyeShowCount) {
        this.taskId = taskId;
        this.executedItems = executedItems;
        this.status = status;
        this.lastUpdateTime = lastUpdateTime;
        this.sectionCount = sectionCount;
        this.usedSeconds = usedSeconds;
        this.lockColor = lockColor;
        this.goodEyeShowCount = goodEyeShowCount;
    }
}
